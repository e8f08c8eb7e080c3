/*
 * Places one NativeExpressAdView inside a row's container layout. If the ad view is already
 * attached to a view group, it is first removed from there, so an ad view shown elsewhere can be
 * moved into this row.
 */
package com.fennetec.tracker.adapters.holders.admob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetec.tracker.R;
import com.google.android.gms.ads.NativeExpressAdView;

public class AdExpressViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.template_ad_express_container_linear_layout)
    LinearLayout llContainer;

    public AdExpressViewHolder(View itemView, NativeExpressAdView adView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // An ad view can only have one parent, so detach it from a previous container first
        ViewParent viewParent = adView.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(adView);
            new StringBuilder("AdExpressViewHolder: ").append(adView.hashCode());
        }
        // After this call the ad view belongs to this holder's container, and its earlier
        // container no longer shows it.
        llContainer.addView(adView);
    }
}
