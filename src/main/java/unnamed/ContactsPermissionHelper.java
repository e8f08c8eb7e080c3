/*
 * Asks for READ_CONTACTS before opening contacts on the invite fragment. requestContacts opens
 * contacts at once when the permission is held; otherwise it stores a pending request with the
 * contacts type and asks with request code 2. handlePermissionResult must then receive the
 * fragment's result: on grant it runs the stored request, on denial with no rationale to show it
 * shows a toast, and in both cases it clears the pending request.
 */
package unnamed;

import android.content.Context;

import com.fennetec.tracker.enums.ContactsType;
import com.fennetec.tracker.fragments.main.circles.MainCircleInviteFragment;

import java.lang.ref.WeakReference;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.GrantableRequest;

public final class ContactsPermissionHelper {
    private static final String[] contactsPermissions = new String[]{"android.permission.READ_CONTACTS"};
    /**
     * One pending request at a time: a second requestContacts before the result arrives replaces
     * the first.
     */
    private static GrantableRequest pendingRequest;

    public static void requestContacts(MainCircleInviteFragment fragment, ContactsType contactsType) {
        if (PermissionUtils.hasSelfPermissions((Context) fragment.getActivity(), contactsPermissions)) {
            fragment.openContacts(contactsType);
            return;
        }
        pendingRequest = new ContactsPermissionCallback(fragment, contactsType);
        // Request code 2 is the case handlePermissionResult matches; other codes are ignored
        // there.
        fragment.requestPermissions(contactsPermissions, 2);
    }

    public static void handlePermissionResult(MainCircleInviteFragment fragment, int i, int[] iArr) {
        switch (i) {
            case 2:
                if (PermissionUtils.verifyPermissions(iArr)) {
                    if (pendingRequest != null) {
                        pendingRequest.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, contactsPermissions)) {
                    fragment.showPermissionToast();
                }
                pendingRequest = null;
                return;
            default:
                return;
        }
    }

    static final class ContactsPermissionCallback implements GrantableRequest {
        /**
         * Held weakly so a waiting request does not keep the fragment alive; grant does nothing if
         * it was collected.
         */
        private final WeakReference<MainCircleInviteFragment> fragmentRef;
        private final ContactsType contactsType;

        private ContactsPermissionCallback(MainCircleInviteFragment fragment, ContactsType contactsType2) {
            fragmentRef = new WeakReference<>(fragment);
            contactsType = contactsType2;
        }

        @Override
        public final void grant() {
            MainCircleInviteFragment mainCircleInviteFragment = fragmentRef.get();
            if (mainCircleInviteFragment != null) {
                mainCircleInviteFragment.openContacts(contactsType);
            }
        }
    }
}
