package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The circle picker's "create a circle" row; it shows no data.
 */
public final class CreateCircleViewHolder extends RecyclerView.ViewHolder {

    public CreateCircleViewHolder(View itemView) {
        super(itemView);
    }
}
