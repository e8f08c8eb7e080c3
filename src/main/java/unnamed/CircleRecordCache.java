/*
 * Keeps a single AppSettings row. The constructor inserts a default row when none is found, and
 * getModelClass serves the row from a weak reference, reloading the first stored row when needed.
 * Every insert refreshes that reference, and the key-based lookup and delete methods throw
 * exceptions that point to other method names.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CircleRecordCache extends RealmManager<AppSettings> {
    /**
     * Held weakly. getModelClass reloads the row from the table when the reference is cleared or
     * when RealmObject.isValid rejects it.
     */
    private WeakReference<AppSettings> cached = new WeakReference(null);

    public CircleRecordCache(final Realm realm) {
        super(realm);
        // getModelClass runs before any insert, so an existing stored row is reused and a default
        // row is written only when the table is empty.
        if (getModelClass() == null) {
            insert(new AppSettings());
        }
    }

    @Override public final AppSettings insert(final AppSettings model) {
        // Caches whatever the inherited insert returns; if that is null, the next getModelClass
        // call reloads from storage.
        cached = new WeakReference<>(super.insert(model));
        return cached.get();
    }

    @Override public final void deleteById(final Object primaryKey) {
        throw new RuntimeException("Use delete()");
    }

    @Override protected final String getTableName() {
        return "id";
    }

    public final AppSettings getModelClass() {
        AppSettings appSettings = cached.get();
        // A reference that has been collected, or one that points to a deleted object or a closed
        // Realm, leads to a reload.
        if (appSettings == null || !RealmObject.isValid(appSettings)) {
            List<AppSettings> all = findAll();
            if (all != null && !all.isEmpty()) {
                // Takes the first row findAll returns; when there are several rows, the others are
                // ignored.
                cached = new WeakReference<>(all.get(0));
                appSettings = cached.get();
            } else {
                appSettings = null;
            }
        }
        return appSettings;
    }

    @Override public final AppSettings
    copyFromRealm(final Object primaryKey) {
        throw new RuntimeException("Use getCopy()");
    }

    @Override public final AppSettings createObject(final Object primaryKey) {
        throw new RuntimeException("Use get()");
    }
}
