/*
 * Asks for SEND_SMS before the contacts fragment sends SMS to selected contacts: with the
 * permission held it sends at once, otherwise it requests with code 3, and
 * handleSmsPermissionResult sends on grant or picks a denial path.
 */
package unnamed;

import android.content.Context;

import com.fennetec.tracker.fragments.main.contacts.MainContactsFragment;
import permissions.dispatcher.PermissionUtils;

public final class SmsPermissionHelper {
    private static final String[] smsPermissions = new String[]{"android.permission.SEND_SMS"};

    public static void requestSmsPermission(MainContactsFragment fragment) {
        if (PermissionUtils.hasSelfPermissions((Context) fragment.getActivity(), smsPermissions)) {
            fragment.sendSmsToSelected();
            return;
        }
        // Code 3 must match the case in handleSmsPermissionResult; no request is stored, so the
        // grant path calls sendSmsToSelected directly.
        fragment.requestPermissions(smsPermissions, 3);
    }

    public static void handleSmsPermissionResult(MainContactsFragment fragment, int i, int[] iArr) {
        switch (i) {
            case 3:
                if (PermissionUtils.verifyPermissions(iArr)) {
                    fragment.sendSmsToSelected();
                    return;
                }
                // On denial, PermissionUtils.shouldShowRequestPermissionRationale(fragment, ...) picks between smsButtonClick and smsClick.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, smsPermissions)) {
                    // With no rationale to show, smsButtonClick runs; when a rationale should be
                    // shown, smsClick runs instead.
                    fragment.smsButtonClick();
                    return;
                }
                fragment.smsClick();
                return;
            default:
                return;
        }
    }
}
