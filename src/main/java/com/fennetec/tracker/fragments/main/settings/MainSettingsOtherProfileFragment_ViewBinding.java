/*
 * Binds the profile fragment's view fields to views in its inflated layout, and routes clicks on
 * the email field, phone field, avatar row and delete text to the fragment's handlers. The
 * constructor fills the fields and keeps each view that has a listener. unbind uses those kept
 * views to detach the listeners, nulls the fragment's view fields, and can succeed only once per
 * binding.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainSettingsOtherProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private MainSettingsOtherProfileFragment target;

  /**
   * Views kept only so that unbind can remove their click listeners.
   */
  private View emailView;
  private View phoneView;
  private View avatarView;
  private View deleteView;

  public MainSettingsOtherProfileFragment_ViewBinding(final MainSettingsOtherProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.main_other_profile_avatar_image_view, "field 'ivAvatar'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.main_other_profile_avatar_edit_image_view, "field 'ivEdit'", ImageView.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.main_other_profile_name_app_compat_edit_text, "field 'acetName'", AppCompatEditText.class);
    View view;
    // One lookup serves both the field and the click handler: findRequiredView fetches the view
    // and castView then types it for the field.
    view = Utils.findRequiredView(source, R.id.main_other_profile_email_app_compat_edit_text, "field 'acetEmail' and method 'emailClick'");
    target.acetEmail = Utils.castView(view, R.id.main_other_profile_email_app_compat_edit_text, "field 'acetEmail'", AppCompatEditText.class);
    emailView = view;
    // DebouncingOnClickListener suppresses repeated rapid clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.emailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_other_profile_phone_app_compat_edit_text, "field 'acetPhone' and method 'phoneClick'");
    target.acetPhone = Utils.castView(view, R.id.main_other_profile_phone_app_compat_edit_text, "field 'acetPhone'", AppCompatEditText.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.phoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_other_profile_avatar_relative_layout, "field 'rlAvatar' and method 'avatarClick'");
    target.rlAvatar = Utils.castView(view, R.id.main_other_profile_avatar_relative_layout, "field 'rlAvatar'", RelativeLayout.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.avatarClick();
      }
    });
    // The delete text view gets only a click handler and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.main_other_profile_delete_user_text_view, "method 'deleteProfile'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.deleteProfile();
      }
    });
  }

  @Override
  public void unbind() {
    final MainSettingsOtherProfileFragment target = this.target;

    // A second unbind throws instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    target.ivAvatar = null;
    target.ivEdit = null;
    target.acetName = null;
    target.acetEmail = null;
    target.acetPhone = null;
    target.rlAvatar = null;

    // Removing the listeners keeps the views from holding on to the fragment through their
    // handlers.
    emailView.setOnClickListener(null);
    emailView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

  }

}
