/*
 * Listener given to a Google API client on the login screen. When the client fails to connect,
 * onConnectionFailed reads the error message from the ConnectionResult it receives.
 */
package unnamed;

import com.fennetec.tracker.fragments.login.LoginMainFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    private final LoginMainFragment fragment;

    public GoogleConnectionFailedListener(final LoginMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        connectionResult.getErrorMessage();
    }

}
