/*
 * Click handler that calls deleteAccount on the account settings fragment it was built with,
 * whatever view was tapped.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsAccountSettingsFragment;

public final class AccountSettingsClickListener implements View.OnClickListener {

  private final MainSettingsAccountSettingsFragment fragment;

  public AccountSettingsClickListener(MainSettingsAccountSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.deleteAccount();
  }
}
