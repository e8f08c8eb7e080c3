/*
 * Click listener that opens the system settings screen for this app's background data restriction.
 * It names the app with a URI made of "package:" followed by the app's package name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class PageBatterySettingsClickListener implements View.OnClickListener {
  private final MainPageFragment fragment;

  @Override
  public final void onClick(final View v) {
    MainPageFragment fragment = this.fragment;
    fragment.startActivity(new Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, Uri.parse("package:" + fragment.getApp().getPackageName())));
  }

  public PageBatterySettingsClickListener(final MainPageFragment fragment) {
    this.fragment = fragment;
  }
}
