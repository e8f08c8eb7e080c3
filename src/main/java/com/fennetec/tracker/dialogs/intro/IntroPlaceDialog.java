/*
 * An intro dialog fragment that neither back nor cancel can close. Its single action dismisses it
 * and calls PlaceListener.onInvite. The listener is found on attach, trying the parent fragment
 * first and then the activity.
 */
package com.fennetec.tracker.dialogs.intro;

import android.content.Context;

import butterknife.OnClick;

import com.fennetec.tracker.R;

import unnamed.BaseDialogFragment;

public class IntroPlaceDialog extends BaseDialogFragment {

  public PlaceListener listener;

  @Override protected final int getLayoutId() {
    return R.layout.dialog_intro_place;
  }

  @Override protected final void setupViews() {
    setCancelable(false);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The listener stays unchanged if neither the parent fragment nor the activity implements
    // PlaceListener.
    if (getParentFragment() instanceof PlaceListener) {
      listener = (PlaceListener) getParentFragment();
    } else if (getActivity() instanceof PlaceListener) {
      listener = (PlaceListener) getActivity();
    }
  }

  @OnClick protected void inviteClick() {
    // Dismissal happens before the callback, and the callback is skipped when no listener was
    // found.
    dismiss();
    if (listener != null) listener.onInvite();
  }

  @Override protected final boolean isDismissibleOnBack() {
    return false;
  }

  public interface PlaceListener {

    void onInvite();
  }
}
