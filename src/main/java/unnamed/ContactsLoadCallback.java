/*
 * Action1 callback that takes the loaded contact list, sorts it by name, builds the fragment's
 * items with a header before each new first letter, and hands them to the adapter.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.contacts.MainContactsFragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import rx.functions.Action1;

public final class ContactsLoadCallback implements Action1 {
    private final MainContactsFragment fragment;

    @Override
    public final void call(Object o) {
        MainContactsFragment fragment = this.fragment;

        fragment.allContacts = (List) o;
        Collections.sort(fragment.allContacts, MainContactsFragment::compareByName);

        // Starts as a space, so the first contact gets a header; e.g. sorted names Anna, alex, Bob
        // give header a, Anna, alex, header b, Bob.
        char prefix = ' ';
        for (MediaEntry mediaEntry : fragment.allContacts) {
            // Names must be non-empty, since the first character is read; lowercasing puts A and a
            // in one group.
            char charAt = mediaEntry.name.toLowerCase().charAt(0);
            if (charAt != prefix) {
                SymbolItem symbolItem = new SymbolItem(new CharBox(charAt));
                symbolItem.withSelectable(false);
                fragment.items.add(symbolItem);
                prefix = charAt;
            }
            ContactItem contactItem = new ContactItem(mediaEntry, fragment.contactsType);
            fragment.items.add(contactItem);
        }
        fragment.matchedContacts = new HashSet<>(fragment.allContacts);
        fragment.adapter.set(fragment.items);
        fragment.hideLoading();
    }

    public ContactsLoadCallback(MainContactsFragment fragment) {
        this.fragment = fragment;
    }
}
