/*
 * Dialog cancel listener that calls onUpdateDismissed on the held page fragment. It fires when the
 * dialog is cancelled, not on a plain dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class PageUpdateCancelHandler implements DialogInterface.OnCancelListener {
  private final MainPageFragment fragment;

  @Override
  public final void onCancel(final DialogInterface dialogInterface) {
    fragment.onUpdateDismissed();
  }

  public PageUpdateCancelHandler(final MainPageFragment fragment) {
    this.fragment = fragment;
  }
}
