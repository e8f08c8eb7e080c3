package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;
import java.util.Locale;

/**
 * Manager class to make interaction with the database more convenient
 * <p/>
 * abstract implementation of RealmManager which, before inserting, takes over the stored address of the item
 * with the same primary key and the same coordinates
 */
public abstract class RealmSyncManager<T extends RealmObject & LocationRecord> extends RealmManager<T> {

    /**
     * The realm may be null or closed; every operation that checks it then quietly does nothing or
     * returns a fallback value.
     */
    public RealmSyncManager(Realm realm) {
        super(realm);
    }

    @Override
    public final T insert(T object) {
        // The stored address is copied onto the argument before super.insert writes it, so the
        // copy that gets written already carries the address.
        syncExisting(object);
        return super.insert(object);
    }

    @Override
    public final List<T> insert(List<T> object) {
        for (T t : object) {
            // Every item is synced first, so each stored address is read before the single write
            // transaction in super.insert begins.
            syncExisting(t);
        }
        return super.insert(object);
    }

    /**
     * sync items fields from the database and new item, like address
     *
     * @param object - new object
     */
    public final void syncExisting(T object) {
        new StringBuilder("with params: object = [").append(object).append(']');

        T dbObject = createObject(object.getPrimaryKey());
        if (dbObject != null) {
            new StringBuilder("with params: object = [").append(object).append("], dbObject = [").append(dbObject)
                    .append(']');

            // The address is only carried over when both coordinates compare equal with ==, so an
            // item whose position changed at all keeps its own address.
            if (object.getLatitude2() == dbObject.getLatitude2() &&
                    object.getLongitude2() == dbObject.getLongitude2()) {

                Locale currentLocale = Locale.getDefault();
                // The stored address is only reused if the stored record reports success for the
                // current default language.
                if (dbObject.isSuccessfulForLocale(currentLocale.getLanguage())) {
                    object.setAddressDetails(dbObject.getAddress2(), dbObject.getAddressLocale2());
                }
            }
        }
    }
}
