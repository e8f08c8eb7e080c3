/*
 * Activity base that keeps a CallType, DEFAULT until set. The given type is stored before the
 * fragment is replaced, so getCallType already returns the new type by then.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.fennetec.tracker.enums.CallType;

public abstract class CallTypeActivity extends BaseActivity {
  protected CallType callType = CallType.DEFAULT;

  public final void showFragmentWithType(@NonNull TrackedFragment fragment, @NonNull String tag,
        @NonNull CallType type) {
    this.callType = type;
    replaceFragment(fragment, tag);
  }

  protected final CallType getCallType() {
    return this.callType;
  }
}
