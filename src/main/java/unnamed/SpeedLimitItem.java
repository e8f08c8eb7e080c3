/*
 * Row showing a member's speed limit settings through SpeedLimitViewHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.SpeedLimitViewHolder;

import java.util.List;
import com.mikepenz.fastadapter.items.AbstractItem;

public final class SpeedLimitItem extends AbstractItem {
    /**
     * The holder binds this object; limit is a copy of its speed limit taken in the constructor.
     */
    public CircleMemberSettings speedLimit;
    public int limit;

    @Override
    public final int getType() {
        return R.id.template_speed_limit_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_speed_limit_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new SpeedLimitViewHolder(v);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        SpeedLimitViewHolder viewHolder = (SpeedLimitViewHolder) holder;
        super.bindView(viewHolder, payloads);
        viewHolder.bind(this.speedLimit);
    }

    public SpeedLimitItem(CircleMemberSettings circleMemberSettings) {
        this.speedLimit = circleMemberSettings;
        // An int copy, so it does not follow later changes to the settings object; a null argument
        // throws here.
        this.limit = circleMemberSettings.getSpeedLimit();
    }

}
