/*
 * YoYo animator callback that starts the highlight animation again on the fragment's
 * animatingView. If animatingView is null, the callback does nothing.
 */
package unnamed;

import android.animation.Animator;

import com.daimajia.androidanimations.library.YoYo;
import com.fennetec.tracker.fragments.main.history.MainLocationHistoryFragment;

public final class LocationHistoryAnimationEndCallback implements YoYo.AnimatorCallback {
  private final MainLocationHistoryFragment fragment;

  @Override
  public final void call(final Animator animator) {
    MainLocationHistoryFragment fragment = this.fragment;

    // The field is read each time the callback fires, so it uses whatever view is current at that
    // moment, not the view from when the callback was created.
    if (fragment.animatingView != null) {
      fragment.playHighlightAnimation(fragment.animatingView);
    }
  }

  public LocationHistoryAnimationEndCallback(final MainLocationHistoryFragment fragment) {
    this.fragment = fragment;
  }
}
