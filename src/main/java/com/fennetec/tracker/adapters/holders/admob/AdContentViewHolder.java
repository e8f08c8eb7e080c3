/*
 * Holds the views of a native content ad row: the ad view, logo, headline, advertiser, an optional
 * description and the action text. The constructor fills them all through ButterKnife from the
 * given item view.
 */
package com.fennetec.tracker.adapters.holders.admob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetec.tracker.R;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class AdContentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.template_ad_content_logo_image_view)
    ImageView ivLogo;
    @BindView(R.id.template_ad_content_native_content_ad_view)
    NativeContentAdView nativeContentAdView;
    @BindView(R.id.template_ad_content_action_text_view)
    TextView tvAction;
    @BindView(R.id.template_ad_content_advertiser_text_view)
    TextView tvAdvertiser;
    @BindView(R.id.template_ad_content_descriptions_text_view)
    TextView tvDescrioptions;
    @BindView(R.id.template_ad_content_headline_text_view)
    TextView tvHeadline;

    public AdContentViewHolder(View itemView) {
        super(itemView);
        // A layout that lacks a required view makes this throw while the holder is created;
        // tvDescrioptions may stay null.
        ButterKnife.bind(this, itemView);
    }
}
