package com.fennetec.tracker.fragments.main.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import permissions.dispatcher.PermissionUtils;
import unnamed.AppPreferences;
import unnamed.AvatarLoader;
import unnamed.BaseMainFragment;
import unnamed.Member;
import unnamed.MyProfileClickListener;
import unnamed.MyProfileEditClickListener;
import unnamed.MyProfilePermissions;
import unnamed.MyProfilePhotoClickListener;
import unnamed.NetworkUtils;
import unnamed.RemoteApi;

/**
 * The user's own profile: name, e-mail, phone and avatar, read from the user's member row. The
 * toolbar's edit icon opens the fields; its save icon sends what changed (change-user-info, then
 * the avatar upload), stores it on the member row and refreshes the drawer header. Rows lead on to
 * account settings and to a password reset e-mail.
 */
public class MainSettingsMyProfileFragment extends BaseMainFragment {

    @BindView(R.id.main_my_profile_avatar_relative_layout)
    RelativeLayout rlAvatar;

    @BindView(R.id.main_my_profile_avatar_image_view)
    ImageView ivAvatar;

    @BindView(R.id.main_my_profile_avatar_edit_image_view)
    ImageView ivEdit;

    @BindView(R.id.main_my_profile_name_app_compat_edit_text)
    AppCompatEditText acetName;

    @BindView(R.id.main_my_profile_email_app_compat_edit_text)
    AppCompatEditText acetEmail;

    @BindView(R.id.main_my_profile_phone_app_compat_edit_text)
    AppCompatEditText acetPhone;

    @BindView(R.id.main_my_profile_reset_password_text_view)
    TextView tvResetPassword;

    private Member profile;

    private boolean editing;

    /** The cropped avatar's file, until it is uploaded or discarded. */
    private String avatarPath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_settings_my_profile;
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_my_profile;
    }

    @Override
    protected void initViews() {
        profile = getSessionProvider().createObject(AppPreferences.getUserId());
        // Without the user's member row (it comes with the user's circles) there is nothing to
        // show. Posted, as the fragment manager is still adding this screen.
        if (profile == null) {
            acetName.post(this::close);
            return;
        }
        tvResetPassword.setOnClickListener(new MyProfileClickListener(this));
        showProfile();
        setEditable(false);
    }

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_ICON;
        toolBarHelper.setTitle(R.string.title_my_profile);
        toolBarHelper.setRightIcon(editing ? R.mipmap.ic_bar_save : R.mipmap.ic_bar_edit);
        toolBarHelper.setRightClickListener(new MyProfileEditClickListener(this));
        toolBarHelper.setBackClickListener(backClickListener);
    }

    /**
     * Opens the fields, or, while they are open, checks and saves them. Unchanged fields close
     * without a request.
     */
    public void toggleEditMode() {
        if (!editing) {
            setEditable(true);
            return;
        }
        hideKeyboard();
        String name = text(acetName);
        String email = text(acetEmail);
        String phone = text(acetPhone);
        if (name.isEmpty()) {
            showMessage(R.string.toast_empty_first_name_field_content);
        } else if (email.isEmpty()) {
            showMessage(R.string.toast_empty_email_field_content);
        } else if (!NetworkUtils.isValidEmail(email)) {
            showMessage(R.string.toast_incorrect_email_format_content);
        } else if (!hasChanges()) {
            setEditable(false);
        } else if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
        } else {
            showLoading();
            if (infoChanged()) {
                saveInfo(name, email, phone);
            } else {
                saveAvatar();
            }
        }
    }

    private void saveInfo(final String name, final String email, final String phone) {
        RemoteApi api = getBaseActivity().getApiHelper();
        addSubscription(RemoteApi.applySchedulers(api.restService.setUserInfo(AppPreferences.getAccessToken(),
                api.deviceInfo.getAndroidId(), name, email, phone))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getRealm().beginTransaction();
                        profile.setName(name);
                        profile.setEmail(email);
                        profile.setPhone(phone);
                        getRealm().commitTransaction();
                        saveAvatar();
                    } else {
                        hideLoading();
                        handleApiError(response);
                    }
                }, loadingErrorHandler));
    }

    /**
     * Uploads the new avatar, if there is one, then closes the fields and refreshes the header.
     */
    private void saveAvatar() {
        if (avatarPath == null) {
            onSaved();
            return;
        }
        File file = new File(avatarPath);
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        RemoteApi api = getBaseActivity().getApiHelper();
        addSubscription(RemoteApi.applySchedulers(api.restService.uploadAvatar(AppPreferences.getAccessToken(),
                api.deviceInfo.getAndroidId(), part))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getRealm().beginTransaction();
                        profile.setAvatar(response.data.avatarUrl);
                        getRealm().commitTransaction();
                        onSaved();
                    } else {
                        hideLoading();
                        handleApiError(response);
                    }
                }, loadingErrorHandler));
    }

    private void onSaved() {
        hideLoading();
        avatarPath = null;
        setEditable(false);
        getMainActivity().refreshHeader();
    }

    @OnClick
    protected void avatarClick() {
        MyProfilePermissions.requestStoragePermission(this);
    }

    @OnClick
    protected void accountSettingsClick() {
        addFragment(new MainSettingsAccountSettingsFragment(), "MainSettingsAccountSettingsFragment");
    }

    /**
     * Sends the password reset link to the profile's e-mail.
     */
    public void requestPasswordReset() {
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
            return;
        }
        showLoading();
        addSubscription(RemoteApi.applySchedulers(getBaseActivity().getApiHelper().restService.restorePassword(profile.getEmail()))
                .subscribe(response -> {
                    hideLoading();
                    if (response.isSuccess()) {
                        showMessage(R.string.toast_request_in_process);
                    } else {
                        handleApiError(response);
                    }
                }, loadingErrorHandler));
    }

    public void pickAvatarFromGallery() {
        PhotoPicker.PhotoPickerBuilder builder = PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setPreviewEnabled(true);
        if (PermissionUtils.hasSelfPermissions(getMainActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startActivityForResult(builder.getIntent(getApp()), 233);
        }
    }

    public void showPermissionRequiredToast() {
        showMessage(R.string.toast_need_permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyProfilePermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 233: photo picked, then cropped to a circle; 203: crop finished.
        if (resultCode == Activity.RESULT_OK && requestCode == 233 && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            Intent intent = CropImage.activity(Uri.fromFile(new File(photos.get(0))))
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setFixAspectRatio(true)
                    .getIntent(getApp());
            startActivityForResult(intent, 203);
            return;
        }
        if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            Uri uri = CropImage.getActivityResult(data).getUri();
            avatarPath = uri.getPath();
            AvatarLoader.instance.loadFromUri(uri.toString(), ivAvatar);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void close() {
        // Unsaved edits ask first; the dialog's yes discards them and leaves.
        if (hasChanges()) {
            showDiscardDialog();
        } else {
            super.close();
        }
    }

    @Override
    public boolean isDrawerEnabled() {
        if (hasChanges()) {
            showDiscardDialog();
            return false;
        }
        return true;
    }

    public void discardChanges() {
        showProfile();
        setEditable(false);
        getMainActivity().onBackPressed();
    }

    private void showDiscardDialog() {
        getBaseActivity().getLoadingHelper().showUnsavedChangesDialog(new MyProfilePhotoClickListener(this));
    }

    private void showProfile() {
        acetName.setText(profile.getName());
        acetEmail.setText(profile.getEmail());
        acetPhone.setText(profile.getPhone());
        avatarPath = null;
        AvatarLoader.instance.load(profile.getAvatar(), ivAvatar);
    }

    /**
     * The fields take focus, the avatar takes taps and the toolbar shows save only while editing.
     * The phone field shows while editing or when there is a phone.
     */
    private void setEditable(boolean editable) {
        editing = editable;
        for (EditText field : new EditText[]{acetName, acetEmail, acetPhone}) {
            field.setFocusable(editable);
            field.setFocusableInTouchMode(editable);
        }
        acetPhone.setVisibility(editable || !TextUtils.isEmpty(profile.getPhone()) ? View.VISIBLE : View.GONE);
        ivEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        rlAvatar.setEnabled(editable);
        if (toolBarHelper != null) {
            toolBarHelper.setRightIcon(editable ? R.mipmap.ic_bar_save : R.mipmap.ic_bar_edit);
        }
    }

    private boolean infoChanged() {
        return !text(acetName).equals(profile.getName())
                || !text(acetEmail).equals(profile.getEmail())
                || !text(acetPhone).equals(profile.getPhone() == null ? "" : profile.getPhone());
    }

    private boolean hasChanges() {
        return editing && (infoChanged() || avatarPath != null);
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
