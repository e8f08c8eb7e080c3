/*
 * Action1 callback that ignores the emitted value and only hides the contacts fragment's loading
 * indicator.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.contacts.MainContactsFragment;
import rx.functions.Action1;

public final class ContactsRefreshCallback implements Action1 {
    private final MainContactsFragment fragment;

    @Override
    public final void call(Object o) {
        this.fragment.hideLoading();
    }

    public ContactsRefreshCallback(MainContactsFragment fragment) {
        this.fragment = fragment;
    }
}
