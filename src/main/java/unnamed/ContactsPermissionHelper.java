package unnamed;

import android.content.Context;

import com.fennetec.tracker.enums.ContactsType;
import com.fennetec.tracker.fragments.main.circles.MainCircleInviteFragment;

import java.lang.ref.WeakReference;

public final class ContactsPermissionHelper {
    private static final String[] contactsPermissions = new String[]{"android.permission.READ_CONTACTS"};
    /**
     * Only one request can be pending. A new request replaces the older one before its result
     * arrives.
     */
    private static dsj pendingRequest;

    public static void requestContacts(MainCircleInviteFragment fragment, ContactsType contactsType) {
        if (dsk.a((Context) fragment.getActivity(), contactsPermissions)) {
            fragment.openContacts(contactsType);
            return;
        }
        pendingRequest = new ContactsPermissionCallback(fragment, contactsType);
        // Request code 2 must match the case in handlePermissionResult.
        dsk.a(fragment, contactsPermissions, 2);
    }

    public static void handlePermissionResult(MainCircleInviteFragment fragment, int i, int[] iArr) {
        switch (i) {
            case 2:
                if (dsk.a(iArr)) {
                    if (pendingRequest != null) {
                        pendingRequest.a();
                    }
                } else if (!dsk.a(fragment, contactsPermissions)) {
                    fragment.showPermissionToast();
                }
                // Cleared after both grant and denial, so a stale callback never runs on a later
                // result.
                pendingRequest = null;
                return;
            default:
                return;
        }
    }

    static final class ContactsPermissionCallback implements dsj {
        /**
         * Weak reference, so a pending request does not keep the fragment alive. A collected
         * fragment skips openContacts.
         */
        private final WeakReference<MainCircleInviteFragment> fragmentRef;
        private final ContactsType contactsType;

        private ContactsPermissionCallback(MainCircleInviteFragment fragment, ContactsType contactsType2) {
            fragmentRef = new WeakReference<>(fragment);
            contactsType = contactsType2;
        }

        @Override
        public final void a() {
            MainCircleInviteFragment mainCircleInviteFragment = fragmentRef.get();
            if (mainCircleInviteFragment != null) {
                mainCircleInviteFragment.openContacts(contactsType);
            }
        }
    }
}
