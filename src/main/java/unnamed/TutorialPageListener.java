package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Skip leaves the tutorial.
 */
public final class TutorialPageListener implements View.OnClickListener {
    private final TutorialFragment fragment;

    public TutorialPageListener(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
