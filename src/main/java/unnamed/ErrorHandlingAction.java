/*
 * Error callback for MainActivity work: any error that AuthErrorChecker.handle does not claim
 * triggers a main page refresh and, when requested, hides the progress indicator.
 */
package unnamed;

import com.fennetec.tracker.activities.MainActivity;
import rx.functions.Action1;

final class ErrorHandlingAction implements Action1 {
    private final MainActivity activity;
    private final boolean finishAfter;

    ErrorHandlingAction(final MainActivity activity, final boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void call(Object error) {
        MainActivity activity = this.activity;
        boolean finishAfter = this.finishAfter;
        // A true return from handle skips both the refresh and the progress step.
        if (!AuthErrorChecker.handle((Throwable) error)) {
            activity.mainPageFragment.refresh();
            if (finishAfter) {
                activity.hideProgress();
            }
        }
    }
}
