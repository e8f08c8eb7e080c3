/*
 * Emits device contacts of one kind, phone numbers or email addresses, to an Rx subscriber. It
 * reads the contacts provider, then the phone or email rows of each contact, then the SIM entries.
 * Entries are collected in a ContactsResolver keyed by a hash of the value and the name. Only
 * after every read does it emit each entry and complete.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.fennetec.tracker.enums.ContactsType;
import rx.Observable;
import rx.Subscriber;

public final class ContactsLoader implements Observable.OnSubscribe {
	private final Context context;
	private final ContactsType type;

	public ContactsLoader(Context c, ContactsType t) {
		context = c;
		type = t;
	}

	/**
	 * Runs synchronously on the subscribing thread, so the subscriber gets nothing until every
	 * query has finished.
	 */
	@Override
	public final void call(final Object object) {
		final Context context = this.context;
		final ContactsType type = this.type;
		final Subscriber subscriber = (Subscriber) object;

		final ContactsResolver resolver = new ContactsResolver(context);

		// Queries every contact, with all columns and no filter or sort order.
		Cursor cursor = resolver.resolver.query(ContactsContract.Contacts.CONTENT_URI,
				null, null, null, null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				String contactId = cursor
						.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
				String name = cursor.getString(cursor.getColumnIndex(
						ContactsContract.Contacts.DISPLAY_NAME));
				String photoUri = cursor.getString(cursor.getColumnIndex(
						ContactsContract.Contacts.PHOTO_URI));

				// HAS_PHONE_NUMBER is read as a string and parsed. Email lookup also sits under
				// this check, which lets every contact through for EMAIL, numbers or not.
				int hasPhone = Integer.parseInt(cursor.getString(cursor.getColumnIndex(
						ContactsContract.Contacts.HAS_PHONE_NUMBER)));
				if (hasPhone > 0 || type == ContactsType.EMAIL) {
					// Query the contact's phone entries (a contact without a number has none).
					Cursor phoneCur = resolver.resolver.query(ContactsContract.CommonDataKinds.
							Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.
							CONTACT_ID + " = ?", new String[]{contactId}, null);

					// The type check sits in the loop condition, so for EMAIL one row is fetched
					// and the loop stops without reading it.
					while (phoneCur.moveToNext() && type == ContactsType.PHONE) {
						String phone = phoneCur.getString(phoneCur
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						if (phone != null && !phone.isEmpty()) {
							// The key is the sum of the absolute hash codes of the value and the
							// name, so hash codes -5 and 7 give 12. An equal key overwrites the
							// earlier entry, which merges a number repeated under the same name.
							long key = Math.abs(phone.hashCode()) + Math.abs(name.hashCode());
							final MediaEntry entry = new MediaEntry(key);
							entry.name = name;
							entry.description = phone;
							if (photoUri != null && !photoUri.isEmpty()) {
								entry.uri = Uri.parse(photoUri);
							}

							resolver.contactsByKey.put(key, entry);
						}
					}

					phoneCur.close();

					// This lookup also runs for PHONE, where its loop stops at once because of the
					// type check in its condition.
					Cursor emailCur = resolver.resolver.query(ContactsContract.CommonDataKinds.Email.
									CONTENT_URI,
							null,
							ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
							new String[]{contactId}, null);

					while (emailCur.moveToNext() && type == ContactsType.EMAIL) {
						String email = emailCur
								.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.
										Email.ADDRESS));
						if (email != null && !email.isEmpty()) {
							long key = Math.abs(email.hashCode()) + Math.abs(name.hashCode());
							MediaEntry entry = new MediaEntry(key);
							entry.name = name;
							entry.address = email;
							if (photoUri != null && !photoUri.isEmpty()) {
								entry.uri = Uri.parse(photoUri);
							}

							resolver.contactsByKey.put(key, entry);
						}
					}

					emailCur.close();
				}
			}   // End while loop
		}

		cursor.close();

		// get number from SIM card
		Uri simUri = Uri.parse("content://icc/adn");
		Cursor cursorSim = resolver.resolver.query(simUri, null, null, null, null);
		// Any exception while reading SIM rows, including a null cursor, ends the SIM pass
		// silently and keeps the entries collected so far.
		try {
			while (cursorSim.moveToNext()) {
				String name = cursorSim
						.getString(cursorSim.getColumnIndex("name"));
				String phone = cursorSim
						.getString(cursorSim.getColumnIndex("number"));
				String emails = cursorSim
						.getString(cursorSim.getColumnIndex("emails"));
				// Keeps digits only, so "+12 (34) 5" becomes "12345".
				phone = phone.replaceAll("\\D", "");
				phone = phone.replaceAll("&", "");

				if (phone != null && !phone.isEmpty() && type == ContactsType.PHONE) {
					long key = Math.abs(phone.hashCode()) + Math.abs(name.hashCode());
					final MediaEntry entry = new MediaEntry(key);
					entry.name = name;
					entry.description = phone;

					resolver.contactsByKey.put(key, entry);
				}
				// SIM entries get no photo URI, and the whole emails column value becomes a single
				// address.
				if (emails != null && !emails.isEmpty() && type == ContactsType.EMAIL) {
					long key = Math.abs(emails.hashCode()) + Math.abs(name.hashCode());
					MediaEntry entry = new MediaEntry(key);
					entry.name = name;
					entry.address = emails;

					resolver.contactsByKey.put(key, entry);
				}
			}
		} catch (final Exception e) {

		}

		// The cursor can be null here when the SIM query returned none.
		if (cursorSim != null) {
			cursorSim.close();
		}

		// LongSparseArray keeps its keys sorted, so entries are emitted in ascending key order,
		// not in contact order.
		for (int i = 0; i < resolver.contactsByKey.size(); i++) {
			subscriber.onNext(resolver.contactsByKey.valueAt(i));
		}

		subscriber.onCompleted();
	}
}
