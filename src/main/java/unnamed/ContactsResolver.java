/*
 * Pairs the context's content resolver with a key-to-entry map that ContactsLoader fills; putting
 * an existing key replaces its entry.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.util.LongSparseArray;

public final class ContactsResolver {

	LongSparseArray<MediaEntry> contactsByKey = new LongSparseArray<>();

	ContentResolver resolver;

	ContactsResolver(final Context c) {
		resolver = c.getContentResolver();
	}
}
