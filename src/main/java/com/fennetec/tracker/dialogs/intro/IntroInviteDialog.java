/*
 * A non-cancelable intro dialog fragment whose title includes the app name, with an arrow image
 * that bounces while the dialog is in the foreground. A tap on the invite layout dismisses it and
 * then notifies an InviteListener. That listener is looked up on attach, preferring the parent
 * fragment over the activity. View fields are filled by IntroInviteDialog_ViewBinding.
 */
package com.fennetec.tracker.dialogs.intro;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.YoYo;
import com.fennetec.tracker.R;

import com.daimajia.androidanimations.library.attention.BounceAnimator;
import unnamed.BaseDialogFragment;

public class IntroInviteDialog extends BaseDialogFragment {

  @BindView(R.id.dialog_intro_invite_title_text_view) protected TextView tvTitle;
  @BindView(R.id.dialog_intro_invite_arrow_image_view) protected ImageView ivArrow;

  /**
   * Holds the running arrow animation between onResume and onPause; it is null while paused.
   */
  private YoYo.YoYoString arrowAnimation;

  public InviteListener listener;

  public interface InviteListener {

    void onInvite();
  }

  @Override protected final int getLayoutId() {
    return R.layout.dialog_intro_invite;
  }

  @Override protected final void setupViews() {
    setCancelable(false);
    tvTitle.setText(getString(R.string.intro_invite_title, getString(R.string.app_name)));
  }

  /**
   * If neither the parent fragment nor the activity implements InviteListener, the field keeps any
   * value already assigned to it.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (getParentFragment() instanceof InviteListener) {
      listener = (InviteListener) getParentFragment();
    } else if (getActivity() instanceof InviteListener) {
      listener = (InviteListener) getActivity();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Each bounce cycle takes 1700 ms and repeats without end, so it must be stopped in onPause.
    arrowAnimation = YoYo.with(new BounceAnimator())
        .duration(1700)
        .repeat(YoYo.INFINITE)
        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
        .playOn(ivArrow);
  }

  @Override public void onPause() {
    // The animation is stopped and cleared so that the next onResume starts a single fresh
    // animation rather than stacking another on the same view.
    if (arrowAnimation != null) {
      arrowAnimation.stop(true);
      arrowAnimation = null;
    }
    super.onPause();
  }

  /**
   * The dialog is dismissed before the callback, so the listener runs with this dialog already
   * closing.
   */
  @OnClick protected void inviteClick() {
    dismiss();
    if (listener != null) listener.onInvite();
  }

  /**
   * Back presses do not close it, which matches the setCancelable(false) call in setupViews.
   */
  @Override protected final boolean isDismissibleOnBack() {
    return false;
  }

  @Override protected final boolean isWrapContent() {
    return false;
  }
}
