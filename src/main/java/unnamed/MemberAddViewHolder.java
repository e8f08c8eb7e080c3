package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The circle members list's "invite a member" row; it shows no data.
 */
public final class MemberAddViewHolder extends RecyclerView.ViewHolder {

    public MemberAddViewHolder(View itemView) {
        super(itemView);
    }
}
