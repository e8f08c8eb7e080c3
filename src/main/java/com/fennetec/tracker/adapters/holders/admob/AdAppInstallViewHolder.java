/*
 * Holds the views of a native app-install ad row: the ad view, icon, headline, rating stars, store
 * name, an optional description and the action button. The constructor fills all of these fields
 * at once through ButterKnife, which uses the matching _ViewBinding class.
 */
package com.fennetec.tracker.adapters.holders.admob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetec.tracker.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class AdAppInstallViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.template_ad_app_install_action_button)
    Button bAction;
    @BindView(R.id.template_ad_app_install_app_icon_image_view)
    ImageView ivAppIcon;
    @BindView(R.id.template_ad_app_install_native_app_install_ad_view)
    NativeAppInstallAdView nativeAppInstallAdView;
    @BindView(R.id.template_ad_app_install_stars_rating_bar)
    RatingBar rbStars;
    @BindView(R.id.template_ad_app_install_descriptions_text_view)
    TextView tvDescriptions;
    @BindView(R.id.template_ad_app_install_headline_text_view)
    TextView tvHeadline;
    @BindView(R.id.template_ad_app_install_store_text_view)
    TextView tvStore;

    public AdAppInstallViewHolder(View itemView) {
        super(itemView);
        // If the item view lacks any required view, this throws while the holder is being created,
        // so a layout mismatch shows up at once.
        ButterKnife.bind(this, itemView);
    }
}
