/*
 * Forwards the keyboard's editor action on the email field to
 * LoginCheckEmailFragment.onEditorAction, passing only the action id. The fragment's boolean
 * decides whether the event counts as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fennetec.tracker.fragments.login.LoginCheckEmailFragment;

public final class CheckEmailEditorActionListener implements TextView.OnEditorActionListener {

    private final LoginCheckEmailFragment fragment;

    public CheckEmailEditorActionListener(final LoginCheckEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int id, KeyEvent keyEvent) {
        return fragment.onEditorAction(id);
    }

}
