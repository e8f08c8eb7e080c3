/*
 * Forwards the keyboard's editor action on the reset-password field to
 * LoginForgotPasswordFragment.onEditorAction, passing only the action id. The fragment's boolean
 * decides whether the event is consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fennetec.tracker.fragments.login.LoginForgotPasswordFragment;

public final class ForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {

    private final LoginForgotPasswordFragment fragment;

    public ForgotPasswordEditorActionListener(final LoginForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int id, KeyEvent keyEvent) {
        return fragment.onEditorAction(id);
    }

}
