/*
 * Sends every click on its view to the main page fragment's circle-click handler; the clicked view
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class FiltersClickListener implements View.OnClickListener {
    private final MainPageFragment fragment;
    @Override
    public final void onClick(View view) {
        fragment.onCircleClick();
    }

    public FiltersClickListener(MainPageFragment fragment) {
        this.fragment = fragment;
    }
}
