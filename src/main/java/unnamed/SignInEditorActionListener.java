/*
 * Editor action listener that passes only the action id to the sign-in fragment; its boolean
 * result tells TextView whether the action was handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fennetec.tracker.fragments.login.LoginSignInFragment;

public final class SignInEditorActionListener implements TextView.OnEditorActionListener {
    private final LoginSignInFragment fragment;

    public SignInEditorActionListener(LoginSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.fragment.onEditorAction(i);
    }
}
