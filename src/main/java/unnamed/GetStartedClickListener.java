package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * "Get started" on the last page leaves the tutorial.
 */
public class GetStartedClickListener implements View.OnClickListener {
    private final TutorialFragment fragment;

    public GetStartedClickListener(TutorialFragment fragment) {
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
