/*
 * Lists circle members with a switch for battery alerts, using template_battery_alert_item rows
 * and BatteryAlertViewHolder. Each bound row shows the member's avatar and remark. Its switch
 * writes into that member's settings through BatteryAlertCheckListener and setBatterySelected.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.BatteryAlertViewHolder;

import java.util.List;

public final class BatteryAlertAdapter extends ClickableListAdapter {
  @Override
  protected final int getLayoutId() {
    return R.layout.template_battery_alert_item;
  }

  @Override
  protected final RecyclerView.ViewHolder createViewHolder(@NonNull View itemView) {
    return new BatteryAlertViewHolder(itemView);
  }

  @Override
  protected final void bindItem(@NonNull RecyclerView.ViewHolder holder,
        @NonNull Object item) {
    BatteryAlertViewHolder viewHolder = (BatteryAlertViewHolder) holder;
    CircleMemberSettings member = (CircleMemberSettings) item;
    BatteryAlertCheckListener listener = new BatteryAlertCheckListener(member);
    AvatarLoader.INSTANCE.load(member.getNickname(), viewHolder.ivAvatar);
    viewHolder.tvName.setText(member.getRemark());
    boolean isSelected = member.isBatteryAlert();
    // The old listener is cleared before setChecked, so setting the state of a recycled row does
    // not fire the listener of the member it showed before.
    viewHolder.scSelect.setOnCheckedChangeListener(null);
    viewHolder.scSelect.setChecked(isSelected);
    viewHolder.scSelect.setOnCheckedChangeListener(listener);
  }

  public BatteryAlertAdapter(List items) {
    super(items);
  }

  /**
   * Stores the switch state as 1 for on and 0 for off.
   */
  static final void setBatterySelected(CircleMemberSettings member, boolean selected) {
    member.setBatteryAlert(selected ? 1 : 0);
  }
}
