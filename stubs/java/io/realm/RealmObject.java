package io.realm;

/**
 * Stands in for Realm's io.realm.RealmObject (see Realm.java): a managed object is the instance that
 * a store holds; it stays valid until it is deleted.
 */
public abstract class RealmObject implements RealmModel {
    transient Realm.Store realmStore;
    transient boolean realmDeleted;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        realmStore.checkWrite();
        realmStore.remove(this);
    }

    /** Unmanaged objects are always valid; a managed one until it is deleted. */
    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).realmDeleted;
    }
}
