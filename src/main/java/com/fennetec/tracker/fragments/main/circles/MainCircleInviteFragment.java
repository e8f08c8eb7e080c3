/*
 * Shows a circle's invite code and the ways to share it. newInstance puts the code and circle name
 * into the arguments, and initViews reads them back to fill the code label and a styled title.
 * Link sharing copies the share text and opens a system chooser, while one button sends the text
 * straight to a single package. The SMS, contacts and email buttons go through
 * ContactsPermissionHelper, whose permission results come back in through
 * onRequestPermissionsResult.
 */
package com.fennetec.tracker.fragments.main.circles;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ShareEvent;
import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.enums.ContactsType;
import com.fennetec.tracker.enums.ToolBarType;
import com.fennetec.tracker.fragments.main.contacts.MainContactsFragment;

import unnamed.BaseMainFragment;
import unnamed.CircleInviteColorSpanFactory;
import unnamed.CircleInviteTypefaceSpanFactory;
import unnamed.ContactsPermissionHelper;
import com.binaryfork.spanny.Spanny;

public class MainCircleInviteFragment extends BaseMainFragment {

    /*=============================================================================================*/
    /*                                      FIELDS                                                 */
    /*=============================================================================================*/

    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_CIRCLE_NAME = "circle_name";

    /*=============================================================================================*/
    /*                                      WIDGETS                                                */
    /*=============================================================================================*/

    @BindView(R.id.main_circle_invite_code_text_view) TextView tvInviteCode;
    @BindView(R.id.main_circle_invite_title_text_view) TextView tvTitle;

    /*=============================================================================================*/
    /*                                      LIFECYCLE OVERRIDE                                     */
    /*=============================================================================================*/

    public static MainCircleInviteFragment newInstance(String inviteCode, String circleName) {
        MainCircleInviteFragment fragment = new MainCircleInviteFragment();
        Bundle arg = new Bundle();
        arg.putString(KEY_INVITE_CODE, inviteCode);
        arg.putString(KEY_CIRCLE_NAME, circleName);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_circle_invite);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_circle_invite;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_circle_invite;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();

        // Without arguments, neither label is filled in.
        if (bundle != null) {
            tvInviteCode.setText(bundle.getString(KEY_INVITE_CODE));

            // init title
            String circleName = bundle.getString(KEY_CIRCLE_NAME);
            // The name is formatted into the title and then searched for again in the result. This
            // way the typeface and color spans cover only the name's characters, not the rest of
            // the title.
            String title = getString(R.string.circle_invite_title, circleName);

            Spanny message = new Spanny(title);
            message.findAndSpan(circleName, new CircleInviteTypefaceSpanFactory(this));
            message.findAndSpan(circleName, new CircleInviteColorSpanFactory(this));
            tvTitle.setText(message);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results of the contacts requests started by the SMS, contacts and email buttons arrive
        // here and are handed to ContactsPermissionHelper along with this fragment.
        ContactsPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /*=============================================================================================*/
    /*                                      CLICKS                                                 */
    /*=============================================================================================*/

    @OnClick(R.id.main_circle_invite_link_text_view)
    protected void linkClick() {
        // The share text goes to the clipboard before the chooser opens, so it is still there if
        // the chooser is dismissed. getShareText is read again below for the intent itself.
        copyToClipboard(getString(R.string.toast_success_copy_buffer), getMainActivity().getShareText());
        MainActivity parent = getMainActivity();
        // log analytics
        Answers.getInstance().logShare(new ShareEvent());
        // start sharing intent
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, parent.getString(R.string.sharing_subject));
        shareIntent.putExtra(Intent.EXTRA_TEXT, parent.getShareText());
        shareIntent.setType("text/plain");
        // Wrapping the send intent in a chooser makes the user pick the target app each time; it
        // is started from the host activity rather than from the fragment.
        parent.startActivity(Intent
                .createChooser(shareIntent, parent.getString(R.string.sharing_title)));
    }

    @OnClick(R.id.main_circle_invite_sms_text_view)
    protected void smsClick() {
        // SMS and contacts both request phone contacts; only the email button asks for a different
        // contacts type.
        ContactsPermissionHelper.requestContacts(this, ContactsType.PHONE);
    }

    @OnClick(R.id.main_circle_invite_facebook_text_view)
    protected void facebookClick() {
        MainActivity parent = getMainActivity();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, parent.getShareText());
        intent.setType("text/plain");
        // Limiting the intent to package com.facebook.orca makes startActivity throw
        // ActivityNotFoundException when that app is absent, and the catch turns this into a
        // toast.
        intent.setPackage("com.facebook.orca");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(R.string.toast_fail_open_messenger);
        }
    }

    @OnClick(R.id.main_circle_invite_contacts_text_view)
    protected void contactsClick() {
        ContactsPermissionHelper.requestContacts(this, ContactsType.PHONE);
    }

    @OnClick(R.id.main_circle_invite_email_text_view)
    protected void emailClick() {
        ContactsPermissionHelper.requestContacts(this, ContactsType.EMAIL);
    }

    /*=============================================================================================*/
    /*                                      HELPERS                                                */
    /*=============================================================================================*/

    public final void openContacts(ContactsType type) {
        // Opens the contacts list of the given type as an added fragment tagged
        // MainContactsFragment.
        addFragment(MainContactsFragment.newInstance(type), "MainContactsFragment");
    }

    public final void showPermissionToast() {
        showMessage(R.string.toast_need_permission);
    }
}
