/*
 * Shows another circle member's profile without letting it be edited: it lets the user dial that
 * member's phone, send them an email, and pick and crop an avatar. initViews reads the member id
 * from the arguments and loads the member through the session store. If no member is found, it
 * closes the fragment. setupViews reads the loaded member's name for the toolbar title.
 * onActivityResult sends the picked photo (request 233) on to the cropper (request 203), then
 * records the cropped image in avatarPath and avatarChanged. close and isDrawerEnabled ask
 * hasChanges whether the fields differ from the stored member and, if so, show a discard dialog
 * instead.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AvatarLoader;
import unnamed.BaseMainFragment;
import unnamed.CircleUserDao;
import unnamed.Member;
import unnamed.OtherProfileClickListener;
import unnamed.OtherProfilePermissions;
import permissions.dispatcher.PermissionUtils;
import me.iwf.photopicker.PhotoPicker;
import android.Manifest;

@SuppressLint("LongLogTag")
public class MainSettingsOtherProfileFragment extends BaseMainFragment {

  @BindView(R.id.main_other_profile_avatar_image_view)
  ImageView ivAvatar;

  @BindView(R.id.main_other_profile_avatar_edit_image_view)
  ImageView ivEdit;

  @BindView(R.id.main_other_profile_name_app_compat_edit_text)
  AppCompatEditText acetName;

  @BindView(R.id.main_other_profile_email_app_compat_edit_text)
  AppCompatEditText acetEmail;

  @BindView(R.id.main_other_profile_phone_app_compat_edit_text)
  AppCompatEditText acetPhone;

  @BindView(R.id.main_other_profile_avatar_relative_layout)
  RelativeLayout rlAvatar;

  /**
   * Set by initViews to the result of createObject; stays null when no member matched the id, in
   * which case the fragment closes.
   */
  private Member profile;

  /**
   * Set only when a crop finishes with RESULT_OK and cleared by revertChanges; it makes hasChanges
   * true even when both text fields still match.
   */
  private boolean avatarChanged;
  private boolean actionsDisabled = false;

  /**
   * Local file path of the cropped image, taken from the crop result's Uri.
   */
  private String avatarPath;

  private CircleUserDao profileStore;

  /**
   * Stores the member id under "id" in the arguments bundle, which is where initViews reads it
   * back with getArguments().getInt("id").
   */
  public static MainSettingsOtherProfileFragment newInstance(int id) {
    MainSettingsOtherProfileFragment
        fragment = new MainSettingsOtherProfileFragment();

    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override protected final int getLayoutId() {
    return R.layout.fragment_main_settings_other_profile;
  }

  @Override protected final int getTitleResId() {
    return R.string.analytics_my_profile;
  }

  @Override protected final void initViews() {
    int id = getArguments().getInt("id");
    profileStore = getSessionProvider();

    // Returns null when the store has no member for this id; the check below handles that case.
    profile = profileStore.createObject(id);

    // Returning right after close keeps the rest of the method from dereferencing a null profile.
    if (profile == null) {
      super.close();
      return;
    }

    acetName.setText(profile.getName());
    acetEmail.setText(profile.getEmail());
    // The phone field is made visible only for members with a phone; otherwise it keeps whatever
    // visibility the layout gives it.
    if (profile.getPhone() != null) {
      acetPhone.setVisibility(View.VISIBLE);
      acetPhone.setText(profile.getPhone());
    }

    acetPhone.addTextChangedListener(new TextWatcher() {
      private AsYouTypeFormatter asYouTypeFormatter;
      private String formattedNumber;

      private final StringBuilder internationalBuffer = new StringBuilder(20);
      private final StringBuilder e164Buffer = new StringBuilder(20);

      private Phonenumber.PhoneNumber parsedNumber;

      private PhoneNumberUtil phoneUtil;

      /*
       * Set before the text is changed here, so the callback that setText triggers is skipped
       * instead of formatting the number again.
       */
      private boolean ignoreChange = false;

      @Override public void beforeTextChanged(final CharSequence s, final int start, final int count,
          final int after) {
      }

      @Override public void onTextChanged(final CharSequence s, final int start, final int before,
          final int count) {
      }

      // Parses the text on every change and sets it back formatted: internationally when the
      // number is valid or no formatter is known, digit by digit otherwise.
      // Parse errors are ignored.
      @Override public void afterTextChanged(final Editable editable) {
        // The setText calls below re-enter afterTextChanged; the flag set before them makes that
        // nested call return at once and reset the flag, so each edit is formatted once.
        if (ignoreChange) {
          ignoreChange = false;
          return;
        }

        final Locale loc = Locale.getDefault();
        final String source = editable.toString();

        // When parse throws, ignoreChange has not been set yet, so the text stays as typed and the
        // next edit is parsed normally.
        try {
          phoneUtil = PhoneNumberUtil.getInstance();
          // A number without a leading "+" is read in the device locale's country; with country
          // "DE", for example, "030 123456" parses with country code 49.
          parsedNumber = phoneUtil.parse(source, loc.getCountry());

          final int countryCode = parsedNumber.getCountryCode();
          final String region = phoneUtil.getRegionCodeForCountryCode(countryCode);

          // The formatter is created for the first region found and then reused; it is dropped
          // only when the country code maps to no region.
          if (region != null) {
            if (asYouTypeFormatter == null) {
              asYouTypeFormatter = phoneUtil.getAsYouTypeFormatter(region);
            }
          } else {
            asYouTypeFormatter = null;
            formattedNumber = null;
          }

          ignoreChange = true;
          final boolean isValidNumber = phoneUtil.isValidNumber(parsedNumber);

          // A valid number, or one with no known region, is written in international form; an
          // incomplete number is rebuilt through the as-you-type formatter.
          if (asYouTypeFormatter == null || isValidNumber) {
            phoneUtil.format(parsedNumber, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL,
                internationalBuffer);
            final String internationalNumber = internationalBuffer.toString();

            acetPhone.setText(internationalNumber);
          } else {
            // The E.164 string is fed one character at a time, so the formatter shows the partial
            // grouping an incomplete number would get while typing.
            phoneUtil.format(parsedNumber, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164, e164Buffer);
            final String phoneNumber = e164Buffer.toString();

            // Clearing first keeps digits from the previous pass from being prefixed to this one.
            asYouTypeFormatter.clear();

            for (int i = 0; i < phoneNumber.length(); i++) {
              formattedNumber = asYouTypeFormatter.inputDigit(phoneNumber.charAt(i));
            }
            acetPhone.setText(formattedNumber);
          }
          // setText moves the cursor, so it is put back at the end for further typing.
          acetPhone.setSelection(acetPhone.length());
        } catch (final NumberParseException e) {
        }
      }
    });

    // With focus disabled, none of the three fields can bring up the keyboard, so the shown values
    // cannot be edited in place.
    acetEmail.setFocusable(false);
    acetEmail.setFocusableInTouchMode(false);
    acetEmail.setClickable(false);

    acetName.setFocusable(false);
    acetName.setFocusableInTouchMode(false);
    acetName.setClickable(false);

    acetPhone.setFocusable(false);
    acetPhone.setFocusableInTouchMode(false);
    acetPhone.setClickable(false);

    // The avatar row starts disabled.
    rlAvatar.setEnabled(false);

    AvatarLoader.instance.load(profile.getAvatar(), ivAvatar);
  }

  @Override public final void setupViews() {
    toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
    // Reads profile, so it depends on initViews having loaded the member.
    toolBarHelper.title = profile.getName();
    toolBarHelper.setBackClickListener(backClickListener);
  }

  @Override public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
      final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the request code and grant results on, together with this fragment.
    OtherProfilePermissions.onPermissionsResult(this, requestCode, grantResults);
  }

  @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // 233: photo picked, 203: crop finished
    if (resultCode == Activity.RESULT_OK && requestCode == 233 && data != null) {
      final ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
      // Only the first path is read, since openAvatarPicker limits the picker to one photo.
      final String imagePath = photos.get(0);
      final Uri imageUri = Uri.fromFile(new File(imagePath));

      // Opens the cropper on the chosen file with an oval, fixed-aspect crop and no guidelines.
      final Intent intent = CropImage.activity(imageUri)
          .setGuidelines(CropImageView.Guidelines.OFF)
          .setCropShape(CropImageView.CropShape.OVAL)
          .setFixAspectRatio(true)
          .getIntent(getApp());

      startActivityForResult(intent, 203);

      // Returning here skips the super call for the picker result, which this method has already
      // handled.
      return;
    }

    // The crop result is read for any result code, but the avatar is updated only on RESULT_OK; a
    // cancelled crop leaves avatarPath and avatarChanged as they were.
    if (requestCode == 203) {
      final CropImage.ActivityResult result = CropImage.getActivityResult(data);

      if (resultCode == Activity.RESULT_OK) {
        avatarPath = result.getUri().getPath();
        avatarChanged = true;

        AvatarLoader.instance.loadFromUri(result.getUri().toString(), ivAvatar);
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * With pending changes the fragment stays open and the discard dialog decides what happens next.
   */
  @Override protected void close() {
    if (hasChanges()) {
      showDiscardDialog();
    } else {
      super.close();
    }
  }

  /**
   * Returns true only when nothing changed; otherwise it shows the discard dialog and returns
   * false.
   */
  @Override public final boolean isDrawerEnabled() {
    if (hasChanges()) {
      showDiscardDialog();
    } else {
      return true;
    }

    return false;
  }

  @OnClick protected void phoneClick() {
    if (!actionsDisabled && profile != null && profile.getPhone() != null) {
      // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
      startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", profile.getPhone(), null)));
    }
  }

  @OnClick protected void emailClick() {
    if (!actionsDisabled) {
      Intent emailIntent = new Intent(Intent.ACTION_SEND);
      emailIntent.setType("text/plain");
      // EXTRA_EMAIL takes an array of addresses, here just the member's one, and the chooser lets
      // the user pick the mail app.
      emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {profile.getEmail()});
      startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
  }

  @OnClick protected void deleteProfile() {
  }

  @OnClick protected void avatarClick() {
    // The avatar picker is not opened directly here; the permission helper is asked for storage
    // access first.
    OtherProfilePermissions.requestStoragePermission(this);
  }

  public final void openAvatarPicker() {
    PhotoPicker.PhotoPickerBuilder builder = PhotoPicker.builder()
        .setPhotoCount(1)
        .setShowCamera(true)
        .setPreviewEnabled(true);

    // The storage permission is checked again here, and nothing opens without it; request code 233
    // is the one onActivityResult expects.
    if (PermissionUtils.hasSelfPermissions(getMainActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
      startActivityForResult(builder.getIntent(getApp()), 233);
    }
  }

  public final void showPermissionDenied() {
    showMessage(R.string.toast_need_permission);
  }

  private void showDiscardDialog() {
    // The listener is built with this fragment.
    getBaseActivity().getLoadingHelper()
        .showUnsavedChangesDialog(new OtherProfileClickListener(this));
  }

  /**
   * Resets the name and email to the stored values and clears avatarChanged, so hasChanges is
   * false before onBackPressed runs close again.
   */
  public final void revertChanges() {
    acetEmail.setText(profile.getEmail());
    acetName.setText(profile.getName());
    avatarChanged = false;
    getMainActivity().onBackPressed();
  }

  /**
   * Text is trimmed before comparing, so a stored name "Ann" and a field holding "Ann " count as
   * unchanged.
   */
  private boolean hasChanges() {
    String name = acetName.getText().toString().trim();
    String email = acetEmail.getText().toString().trim();

    return !profile.getName().equals(name)
        || !profile.getEmail().equals(email)
        || avatarChanged;
  }

}
