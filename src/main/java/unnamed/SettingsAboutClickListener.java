/*
 * Click handler that calls closeHost on the main settings fragment for each tap, ignoring which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsFragment;

public final class SettingsAboutClickListener implements View.OnClickListener {

  private final MainSettingsFragment fragment;

  public SettingsAboutClickListener(MainSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.closeHost();
  }
}
