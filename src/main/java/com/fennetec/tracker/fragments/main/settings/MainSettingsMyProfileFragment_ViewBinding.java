package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennetec.tracker.R;

/**
 * Finds the profile's views by id; taps on the avatar and on the account settings row go to the
 * fragment's avatarClick and accountSettingsClick. unbind undoes both.
 */
public class MainSettingsMyProfileFragment_ViewBinding implements Unbinder {
    private MainSettingsMyProfileFragment target;

    private View avatarView;
    private View accountSettingsView;

    public MainSettingsMyProfileFragment_ViewBinding(final MainSettingsMyProfileFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.main_my_profile_avatar_relative_layout, "field 'rlAvatar' and method 'avatarClick'");
        target.rlAvatar = Utils.castView(view, R.id.main_my_profile_avatar_relative_layout, "field 'rlAvatar'", RelativeLayout.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarClick();
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.main_my_profile_avatar_image_view, "field 'ivAvatar'", ImageView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.main_my_profile_avatar_edit_image_view, "field 'ivEdit'", ImageView.class);
        target.acetName = Utils.findRequiredViewAsType(source, R.id.main_my_profile_name_app_compat_edit_text, "field 'acetName'", AppCompatEditText.class);
        target.acetEmail = Utils.findRequiredViewAsType(source, R.id.main_my_profile_email_app_compat_edit_text, "field 'acetEmail'", AppCompatEditText.class);
        target.acetPhone = Utils.findRequiredViewAsType(source, R.id.main_my_profile_phone_app_compat_edit_text, "field 'acetPhone'", AppCompatEditText.class);
        target.tvResetPassword = Utils.findRequiredViewAsType(source, R.id.main_my_profile_reset_password_text_view, "field 'tvResetPassword'", TextView.class);
        accountSettingsView = Utils.findRequiredView(source, R.id.main_my_profile_account_settings_text_view, "method 'accountSettingsClick'");
        accountSettingsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.accountSettingsClick();
            }
        });
    }

    @Override
    public void unbind() {
        MainSettingsMyProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAvatar = null;
        target.ivAvatar = null;
        target.ivEdit = null;
        target.acetName = null;
        target.acetEmail = null;
        target.acetPhone = null;
        target.tvResetPassword = null;

        avatarView.setOnClickListener(null);
        avatarView = null;
        accountSettingsView.setOnClickListener(null);
        accountSettingsView = null;
    }
}
