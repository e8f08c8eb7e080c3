/*
 * Forwards each click on the view it is attached to straight to the main page fragment's invite
 * handler, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class ActionClickListener implements View.OnClickListener {
    private final MainPageFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.onInviteClick();
    }

    public ActionClickListener(MainPageFragment fragment){
        this.fragment = fragment;
    }
}
