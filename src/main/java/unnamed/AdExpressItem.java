/*
 * Row that displays an already created NativeExpressAdView, choosing its layout by sizeType.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.admob.AdExpressViewHolder;
import com.fennetec.tracker.enums.AdmobNativeSizeType;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mikepenz.fastadapter.items.AbstractItem;

public final class AdExpressItem extends AbstractItem {
    public NativeExpressAdView adView;
    public AdmobNativeSizeType sizeType = AdmobNativeSizeType.MEDIUM;

    @Override
    public final int getType() {
        // Each ad view yields its own view type, so a holder built around one ad view is not
        // reused for another; adView must be set before the adapter asks for the type.
        return this.adView.hashCode();
    }

    @Override
    public final int getLayoutRes() {
        // SMALL selects the small layout; MEDIUM and every other value select the medium one.
        switch (this.sizeType) {
            case SMALL:
                return R.layout.template_ad_express_small_item;
            default:
                return R.layout.template_ad_express_medium_item;
        }
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new AdExpressViewHolder(v, this.adView);
    }
}
