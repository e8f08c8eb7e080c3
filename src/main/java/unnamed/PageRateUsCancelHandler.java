/*
 * Dialog cancel listener that calls onRateUsDismissed on the held page fragment. It fires when the
 * dialog is cancelled, not on a plain dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class PageRateUsCancelHandler implements DialogInterface.OnCancelListener {
  private final MainPageFragment fragment;

  @Override
  public final void onCancel(final DialogInterface dialogInterface) {
    fragment.onRateUsDismissed();
  }

  public PageRateUsCancelHandler(final MainPageFragment fragment) {
    this.fragment = fragment;
  }
}
