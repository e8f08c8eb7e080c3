/*
 * Fills the seven view fields of an AdAppInstallViewHolder from its item view and clears them on
 * unbind. Six lookups are required and make the constructor throw if the view is missing or has
 * the wrong type. The description text view is optional and may stay null, so code that uses
 * tvDescriptions must allow for that. The first unbind drops the holder reference, and any later
 * unbind throws.
 */
package com.fennetec.tracker.adapters.holders.admob;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import butterknife.internal.Utils;

public class AdAppInstallViewHolder_ViewBinding implements Unbinder {
  private AdAppInstallViewHolder target;

  public AdAppInstallViewHolder_ViewBinding(AdAppInstallViewHolder target, View source) {
    this.target = target;

    target.nativeAppInstallAdView = Utils.findRequiredViewAsType(source, R.id.template_ad_app_install_native_app_install_ad_view, "field 'nativeAppInstallAdView'", NativeAppInstallAdView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.template_ad_app_install_app_icon_image_view, "field 'ivAppIcon'", ImageView.class);
    target.tvHeadline = Utils.findRequiredViewAsType(source, R.id.template_ad_app_install_headline_text_view, "field 'tvHeadline'", TextView.class);
    target.rbStars = Utils.findRequiredViewAsType(source, R.id.template_ad_app_install_stars_rating_bar, "field 'rbStars'", RatingBar.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.template_ad_app_install_store_text_view, "field 'tvStore'", TextView.class);
    // Optional lookup: it returns null instead of throwing when the layout has no such view, but a
    // view of another type still fails.
    target.tvDescriptions = Utils.findOptionalViewAsType(source, R.id.template_ad_app_install_descriptions_text_view, "field 'tvDescriptions'", TextView.class);
    target.bAction = Utils.findRequiredViewAsType(source, R.id.template_ad_app_install_action_button, "field 'bAction'", Button.class);
  }

  @Override
  public final void unbind() {
    AdAppInstallViewHolder target = this.target;
    // Guards against unbinding twice; the first call has already nulled the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeAppInstallAdView = null;
    target.ivAppIcon = null;
    target.tvHeadline = null;
    target.rbStars = null;
    target.tvStore = null;
    target.tvDescriptions = null;
    target.bAction = null;
  }
}
