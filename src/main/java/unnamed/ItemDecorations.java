package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * The thin line the app's lists draw between their rows.
 */
public final class ItemDecorations {

    private ItemDecorations() {
    }

    public static RecyclerView.ItemDecoration create(Context context) {
        return new HorizontalDividerItemDecoration.Builder(context).build();
    }
}
