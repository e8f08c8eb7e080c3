/*
 * Click listener that calls the contacts fragment's shareByEmail on any click, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.contacts.MainContactsFragment;

public final class ContactsClickListener implements View.OnClickListener {
    private final MainContactsFragment fragment;

    public ContactsClickListener(MainContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.shareByEmail();
    }
}
