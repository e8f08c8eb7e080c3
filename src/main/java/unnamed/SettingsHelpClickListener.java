/*
 * Click handler that calls openDeveloperSettings on the main settings fragment for each tap,
 * ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsFragment;

public final class SettingsHelpClickListener implements View.OnClickListener {

  private final MainSettingsFragment fragment;

  public SettingsHelpClickListener(MainSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.openDeveloperSettings();
  }
}
