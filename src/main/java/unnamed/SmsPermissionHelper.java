package unnamed;

import android.content.Context;

import com.fennetec.tracker.fragments.main.contacts.MainContactsFragment;

public final class SmsPermissionHelper {
    private static final String[] smsPermissions = new String[]{"android.permission.SEND_SMS"};

    public static void requestSmsPermission(MainContactsFragment fragment) {
        if (dsk.a((Context) fragment.getActivity(), smsPermissions)) {
            fragment.sendSmsToSelected();
            return;
        }
        // Request code 3 must match the case in handleSmsPermissionResult.
        dsk.a(fragment, smsPermissions, 3);
    }

    public static void handleSmsPermissionResult(MainContactsFragment fragment, int i, int[] iArr) {
        switch (i) {
            case 3:
                if (dsk.a(iArr)) {
                    fragment.sendSmsToSelected();
                    return;
                }
                // On denial, dsk.a(fragment, ...) picks between smsButtonClick and smsClick.
                if (!dsk.a(fragment, smsPermissions)) {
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
