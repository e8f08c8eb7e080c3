/*
 * Turns a click on any view it is attached to into a refresh of locations on the main page
 * fragment.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class DetailsClickListener implements View.OnClickListener {
    private final MainPageFragment fragment;
    @Override
    public final void onClick(View view) {
        fragment.refreshLocations();
    }

    public DetailsClickListener(MainPageFragment fragment) {
        this.fragment = fragment;
    }
}
