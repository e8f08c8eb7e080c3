/*
 * Dialog cancel listener that calls onDeviceSettingsDismissed on the held page fragment. It fires
 * when the dialog is cancelled, such as by the back key or a touch outside.
 */
package unnamed;

import android.content.DialogInterface;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class PageDeviceSettingsCancelHandler implements DialogInterface.OnCancelListener {
  private final MainPageFragment fragment;

  @Override
  public final void onCancel(final DialogInterface dialogInterface) {
    fragment.onDeviceSettingsDismissed();
  }

  public PageDeviceSettingsCancelHandler(final MainPageFragment fragment) {
    this.fragment = fragment;
  }
}
