/*
 * Switch listener tied to one member; each checked change goes to
 * BatteryAlertAdapter.setBatterySelected, so the member's battery alert flag follows the switch.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.CompoundButton;

final class BatteryAlertCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final CircleMemberSettings member;
  @Override public final void onCheckedChanged(@Nullable CompoundButton buttonView,
        boolean isChecked) {
    BatteryAlertAdapter.setBatterySelected(this.member, isChecked);
  }

  BatteryAlertCheckListener(CircleMemberSettings member) {
    this.member = member;
  }
}
