/*
 * Editor action listener that passes only the action id to the sign-up fragment; its boolean
 * result tells TextView whether the action was handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fennetec.tracker.fragments.login.LoginSignUpFragment;

public final class SignUpEditorActionListener implements TextView.OnEditorActionListener {
    private final LoginSignUpFragment fragment;

    public SignUpEditorActionListener(LoginSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return fragment.onEditorAction(i);
    }
}
