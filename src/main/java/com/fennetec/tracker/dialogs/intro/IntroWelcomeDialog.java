/*
 * An intro dialog fragment whose single action dismisses it and calls WelcomeListener.onInvite.
 * The listener comes from the parent fragment if that implements WelcomeListener, otherwise from
 * the activity.
 */
package com.fennetec.tracker.dialogs.intro;

import android.content.Context;

import butterknife.OnClick;

import com.fennetec.tracker.R;

import unnamed.BaseDialogFragment;

public class IntroWelcomeDialog extends BaseDialogFragment {

  public WelcomeListener listener;

  @Override protected final int getLayoutId() {
    return R.layout.dialog_intro_welcome;
  }

  /**
   * No setup is done, and unlike the place and invite dialogs this one does not call
   * setCancelable(false).
   */
  @Override protected final void setupViews() {
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The listener stays unchanged if neither candidate implements WelcomeListener.
    if (getParentFragment() instanceof WelcomeListener) {
      listener = (WelcomeListener) getParentFragment();
    } else if (getActivity() instanceof WelcomeListener) {
      listener = (WelcomeListener) getActivity();
    }
  }

  public interface WelcomeListener {

    void onInvite();
  }

  /**
   * The dialog is dismissed before the listener is notified, and there is no callback when no
   * listener is set.
   */
  @OnClick protected void inviteClick() {
    dismiss();
    if (listener != null) listener.onInvite();
  }
}
