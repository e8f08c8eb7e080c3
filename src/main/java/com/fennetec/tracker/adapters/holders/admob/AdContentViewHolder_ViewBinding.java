/*
 * Fills the six view fields of an AdContentViewHolder from its item view and sets them to null on
 * unbind. Five lookups are required and throw if the id is missing or the view has the wrong type.
 * The description view is optional and is null when absent. After the first unbind the binding no
 * longer refers to the holder, and a second call throws.
 */
package com.fennetec.tracker.adapters.holders.admob;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.google.android.gms.ads.formats.NativeContentAdView;

import butterknife.internal.Utils;

public class AdContentViewHolder_ViewBinding implements Unbinder {
  private AdContentViewHolder target;

  public AdContentViewHolder_ViewBinding(AdContentViewHolder target, View source) {
    this.target = target;

    target.nativeContentAdView = Utils.findRequiredViewAsType(source, R.id.template_ad_content_native_content_ad_view, "field 'nativeContentAdView'", NativeContentAdView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.template_ad_content_logo_image_view, "field 'ivLogo'", ImageView.class);
    target.tvHeadline = Utils.findRequiredViewAsType(source, R.id.template_ad_content_headline_text_view, "field 'tvHeadline'", TextView.class);
    target.tvAdvertiser = Utils.findRequiredViewAsType(source, R.id.template_ad_content_advertiser_text_view, "field 'tvAdvertiser'", TextView.class);
    // Returns null instead of throwing when the layout leaves out this view, so code that reads
    // tvDescrioptions must check for null.
    target.tvDescrioptions = Utils.findOptionalViewAsType(source, R.id.template_ad_content_descriptions_text_view, "field 'tvDescrioptions'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.template_ad_content_action_text_view, "field 'tvAction'", TextView.class);
  }

  @Override
  public final void unbind() {
    AdContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind stops at the guard above.
    this.target = null;

    target.nativeContentAdView = null;
    target.ivLogo = null;
    target.tvHeadline = null;
    target.tvAdvertiser = null;
    target.tvDescrioptions = null;
    target.tvAction = null;
  }
}
