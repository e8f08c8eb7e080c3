// Stands in for Realm's io.realm.Realm, whose native core can't load on a desktop JVM. Each
// configuration name has one in-memory store, shared by every instance opened on it. A store holds
// the model objects themselves: those are the managed objects, changed in place inside a
// transaction; copyToRealm* copies the caller's objects in (upserting by @PrimaryKey, linked objects
// and RealmLists too) and copyFromRealm copies them out. The stored fields are the model's instance
// fields that are neither static, transient nor @Ignore. Writes need a transaction, which holds the
// store's write lock. Unlike Realm, results are snapshots, objects stay readable after close(),
// setters on managed objects are not checked for a transaction and cancelTransaction() undoes nothing.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration = new RealmConfiguration.Builder().build();

    final Store store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    /** An in-memory store has nothing to load. */
    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closing inside a transaction ends it; its changes stay, as nothing is rolled back here. */
    public void close() {
        if (inTransaction) {
            commitTransaction();
        }
        closed = true;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside a transaction.");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /** Ends the transaction and frees the write lock; unlike Realm, the changes made in it stay. */
    public void cancelTransaction() {
        commitTransaction();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        return store.copyIn(checkNotNull(object), false, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        return store.copyIn(checkNotNull(object), true, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.copyIn(checkNotNull(object), true, true, copies));
        }
        return managed;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return Store.copyOut(checkManaged(object), new IdentityHashMap<>());
    }

    /** Objects that several of the given ones link to are copied once and shared by the copies. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : objects) {
            detached.add(Store.copyOut(checkManaged(object), copies));
        }
        return detached;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        for (Object object : store.table(clazz)) {
            store.remove(object);
        }
    }

    public void deleteAll() {
        checkWrite();
        for (Class<?> clazz : store.classes()) {
            for (Object object : store.table(clazz)) {
                store.remove(object);
            }
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static <E> E checkNotNull(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return object;
    }

    private static <E> E checkManaged(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realmStore == null
                || ((RealmObject) object).realmDeleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return object;
    }

    /** The data of one configuration name: a table of stored objects per model class. */
    static final class Store {
        private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<Object>> tables = new HashMap<>();

        synchronized List<Object> table(Class<?> clazz) {
            List<Object> table = tables.get(clazz);
            if (table == null) {
                table = new CopyOnWriteArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        synchronized List<Class<?>> classes() {
            return new ArrayList<>(tables.keySet());
        }

        void checkWrite() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        void remove(Object object) {
            List<Object> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            if (object instanceof RealmObject) {
                ((RealmObject) object).realmDeleted = true;
            }
        }

        /**
         * Copies an object into this store. With a primary key, an update writes over the stored
         * object that has the same key; without update that key must be new. Linked objects follow the
         * same rule, except that those without a primary key are always added.
         */
        @SuppressWarnings("unchecked")
        <E> E copyIn(E object, boolean update, boolean top, Map<Object, Object> copies) {
            if (object instanceof RealmObject && ((RealmObject) object).realmStore == this
                    && !((RealmObject) object).realmDeleted) {
                return object;
            }
            Object done = copies.get(object);
            if (done != null) {
                return (E) done;
            }
            Class<?> clazz = object.getClass();
            Field key = primaryKey(clazz);
            if (key == null && update && top) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
            }
            Object target = null;
            if (key != null) {
                Object value = read(key, object);
                for (Object stored : table(clazz)) {
                    if (RealmQuery.same(read(key, stored), value)) {
                        target = stored;
                        break;
                    }
                }
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value + " .");
                }
            }
            boolean added = target == null;
            if (added) {
                target = newInstance(clazz);
            }
            copies.put(object, target);
            for (Field field : fields(clazz)) {
                Object value = read(field, object);
                if (value instanceof RealmModel) {
                    value = copyIn(value, update, false, copies);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? copyIn(item, update, false, copies) : item);
                    }
                    value = list;
                }
                write(field, target, value);
            }
            if (added) {
                if (target instanceof RealmObject) {
                    ((RealmObject) target).realmStore = this;
                }
                table(clazz).add(target);
            }
            return (E) target;
        }

        @SuppressWarnings("unchecked")
        static <E> E copyOut(E object, Map<Object, Object> copies) {
            Object done = copies.get(object);
            if (done != null) {
                return (E) done;
            }
            Object copy = newInstance(object.getClass());
            copies.put(object, copy);
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                if (value instanceof RealmModel) {
                    value = copyOut(value, copies);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? copyOut(item, copies) : item);
                    }
                    value = list;
                }
                write(field, copy, value);
            }
            return (E) copy;
        }

        /** The stored fields of a model class, its superclasses' up to RealmObject included. */
        static synchronized List<Field> fields(Class<?> clazz) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                                && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        private static Object newInstance(Class<?> clazz) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("A model class needs a constructor without arguments: " + clazz, e);
            }
        }

        private static Object read(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void write(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
