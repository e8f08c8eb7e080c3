/*
 * Runs when a YoYo animation reaches its callback and, if the main page fragment has a pending
 * view, animates that view as the refresh button; with no pending view it does nothing.
 */
package unnamed;

import android.animation.Animator;

import com.daimajia.androidanimations.library.YoYo;
import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class PageAnimatorCallback implements YoYo.AnimatorCallback {
    private final MainPageFragment fragment;
    @Override
    public final void call(Animator animator) {
        MainPageFragment fragment = this.fragment;
        if (fragment.pendingAnimationView != null) {
            fragment.animateRefreshButton(fragment.pendingAnimationView);
        }
    }

    public PageAnimatorCallback(MainPageFragment fragment) {
        this.fragment = fragment;
    }
}
