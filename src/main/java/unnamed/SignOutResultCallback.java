/*
 * Provides one shared ResultCallback for the sign-out request; the private constructor leaves
 * callback as the only instance.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

final class SignOutResultCallback implements ResultCallback {
    static final ResultCallback callback = new SignOutResultCallback();

    /**
     * The cast holds because the sign-out call yields a Status result.
     */
    @Override public final void onResult(Result result) {
        final Status status = (Status) result;
        new StringBuilder("with params: status = [").append(status).append(']');
    }

    private SignOutResultCallback() {
    }
}
