/*
 * Runnable that starts the supplied Animation on the incoming call fragment's ivArrowRight view.
 * The field is read only when run executes, so the view must be bound by then.
 */
package unnamed;

import android.view.animation.Animation;

import com.fennetec.tracker.fragments.call.IncomingCallFragment;

public final class StartArrowRightAnimation implements Runnable {

    private final IncomingCallFragment fragment;
    private final Animation animation;

    public StartArrowRightAnimation(final IncomingCallFragment fragment, final Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void run() {
        fragment.ivArrowRight.startAnimation(animation);
    }

}
