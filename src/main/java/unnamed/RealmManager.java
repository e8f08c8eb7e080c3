package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * abstract implementation of Manager to make interaction with the database more convenient
 */

public abstract class RealmManager<T extends RealmObject & KeyedModel> {

    public Realm realm;
    private Class<T> modelClass;

    public RealmManager(Realm realm) {
        this.realm = realm;
    }

    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    /**
     * return all elements from table in database
     *
     * @return list of realm objects
     */
    public final List<T> findAll() {
        List<T> list;
        // When the realm is null or closed, the result is a new empty list instead of an
        // exception.
        if (realm != null && !realm.isClosed()) {
            list = createQuery().findAll();
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * return all elements from table in database
     *
     * @return list of realm objects
     */
    public final List<T> findAllCopy() {
        List<T> list;
        if (realm != null && !realm.isClosed()) {
            RealmResults<T> massageMessages = createQuery().findAll();
            // This uses the same null/closed fallback as findAll, but the results pass through
            // realm.executeQuery before they are returned.
            list = realm.copyFromRealm(massageMessages);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * insert new object  into database or update if object with same id already exist
     *
     * @param objectToInsert - to insert in database
     * @return inserted item
     */
    public T insertOrUpdate(T objectToInsert) {
        // If the realm is unavailable, the argument comes back unchanged, and the caller cannot
        // tell that nothing was stored.
        T object = objectToInsert;
        if (realm != null && !realm.isClosed()) {
            realm.beginTransaction();
            object = (T) realm.copyToRealmOrUpdate(objectToInsert);
            realm.commitTransaction();
        }
        return object;
    }

    /**
     * insert new object  into database
     *
     * @param objectToInsert - to insert in database
     * @return inserted item
     */
    public T insert(T objectToInsert) {
        T object = objectToInsert;
        if (realm != null && !realm.isClosed()) {
            realm.beginTransaction();
            // A primary key that is already stored fails the copy; the transaction still ends, so
            // the store's write lock is not left held.
            try {
                object = (T) realm.copyToRealm(objectToInsert);
            } finally {
                realm.commitTransaction();
            }
        }
        return object;
    }

    /**
     * insert new object list into database or update if object with same id already exist
     *
     * @param objectsToInsert - to insert in database
     * @return inserted item
     */
    public List<T> insert(List<T> objectsToInsert) {
        if (realm != null && !realm.isClosed()) {
            realm.beginTransaction();
            // Unlike the single-object insert, the list variant upserts, so rows that already have
            // one of these primary keys are overwritten.
            objectsToInsert = realm.copyToRealmOrUpdate(objectsToInsert);
            realm.commitTransaction();
        }
        return objectsToInsert;
    }

    /**
     * deletes stored items whose primary key is not in the given list, then inserts or updates the list
     *
     * @param objectsToInsert - to insert in database
     * @return inserted item
     */
    public synchronized List<T> replaceAll(List<T> objectsToInsert) {
        if (realm != null && !realm.isClosed()) {
            // The stored items are read before the transaction opens. The key check costs stored ×
            // incoming comparisons, so 1,000 stored items against 1,000 incoming ones means up to
            // a million equals calls.
            List<T> dbItems = findAll();

            realm.beginTransaction();
            try {
                for (T dbItem : dbItems) {
                    boolean foundedInServer = false;
                    for (T item : objectsToInsert) {
                        // Keys are compared with equals on the stored item's key, so a stored item
                        // with a null primary key throws here.
                        if (dbItem.getPrimaryKey().equals(item.getPrimaryKey())) {
                            foundedInServer = true;
                            break;
                        }
                    }

                    // An empty input list deletes every stored item and then writes nothing.
                    if (!foundedInServer) {
                        dbItem.deleteFromRealm();
                    }

                }

                objectsToInsert = realm.copyToRealmOrUpdate(objectsToInsert);
                realm.commitTransaction();
            } catch (RuntimeException e) {
                realm.cancelTransaction();
                throw e;
            }
        }
        return objectsToInsert;
    }

    /**
     * delete object by primary key
     *
     * @param primaryKey - item primary key
     */
    public void deleteById(Object primaryKey) {
        if (realm != null && !realm.isClosed()) {
            // An unsupported key type or a missing row makes this a no-op.
            T obj = createObject(primaryKey);
            if (obj != null) {
                realm.beginTransaction();
                obj.deleteFromRealm();
                realm.commitTransaction();
            }
        }

    }

    /**
     * Delete all elements from the database
     */
    public final void deleteAll() {
        if (realm != null && !realm.isClosed()) {
            realm.beginTransaction();
            realm.delete(getModelClass());
            realm.commitTransaction();
        }
    }

    /**
     * return number of elements in database
     *
     * @return result
     */
    public final long count() {
        // The result is -1 when the realm is null or closed, and 0 when the query throws, so
        // callers can tell the two cases apart.
        long count = -1;
        if (realm != null && !realm.isClosed())
            try {
                count = createQuery().count();
            } catch (Throwable ex) {
                count = 0;
            }
        return count;
    }

    /**
     * find object by primary key
     *
     * @param primaryKey - item primary key
     * @return result
     */
    public T createObject(Object primaryKey) {
        // The field named by getTableName is matched against the key. The overload is chosen by
        // the key's runtime type. Null and any type not listed return null without running a
        // query.
        T object = null;
        if (realm != null && !realm.isClosed()) {
            RealmQuery<T> query = createQuery();
            if (primaryKey instanceof String) {
                query.equalTo(getTableName(), (String) primaryKey);
            } else if (primaryKey instanceof Byte) {
                query.equalTo(getTableName(), (Byte) primaryKey);
            } else if (primaryKey instanceof byte[]) {
                query.equalTo(getTableName(), (byte[]) primaryKey);
            } else if (primaryKey instanceof Short) {
                query.equalTo(getTableName(), (Short) primaryKey);
            } else if (primaryKey instanceof Integer) {
                query.equalTo(getTableName(), (Integer) primaryKey);
            } else if (primaryKey instanceof Long) {
                query.equalTo(getTableName(), (Long) primaryKey);
            } else if (primaryKey instanceof Double) {
                query.equalTo(getTableName(), (Double) primaryKey);
            } else if (primaryKey instanceof Float) {
                query.equalTo(getTableName(), (Float) primaryKey);
            } else if (primaryKey instanceof Boolean) {
                query.equalTo(getTableName(), (Boolean) primaryKey);
            } else if (primaryKey instanceof Date) {
                query.equalTo(getTableName(), (Date) primaryKey);
            } else {
                return object;
            }
            object = query.findFirst();
        }
        return object;
    }

    /**
     * realm.copyFromRealm(obj)  - copies form Realm DB
     *
     * @param primaryKey - item primary key
     * @return copy element from database
     */
    public T copyFromRealm(Object primaryKey) {
        T object = null;
        if (realm != null && !realm.isClosed()) {
            T dbObject = createObject(primaryKey);
            if (dbObject != null) {
                // This returns null when no row matches the key.
                object = (T) realm.copyFromRealm(dbObject);
            }
        }
        return object;
    }


    /**
     * begin transaction
     */
    public final synchronized void beginTransaction() {
        // Unlike the other methods, beginTransaction and commitTransaction do not check realm, so
        // a null realm throws a NullPointerException here.
        realm.beginTransaction();
    }


    /**
     * commit transaction
     */
    public final synchronized void commitTransaction() {
        realm.commitTransaction();
    }

    /**
     * execute query from messageList
     *
     * @param massageMessages - built query
     * @return result
     */
    protected final List<T> query(RealmResults<T> massageMessages) {
        // This method throws instead of falling back to an empty list like findAll.
        if (realm == null) {
            throw new IllegalStateException("realm == null");
        } else if (realm.isClosed()) {
            throw new IllegalStateException("realm is closed");
        }
        return realm.copyFromRealm(massageMessages);
    }


    /**
     * createQuery query for the table
     *
     * @return result
     */
    protected final RealmQuery<T> createQuery() {
        // If getModelClass could not resolve the class, null is passed on.
        return realm.where(getModelClass());
    }

    /**
     * name of the field that objects are looked up by in createObject
     *
     * @return result
     */
    protected abstract String getTableName();

    /**
     * get inner class type
     *
     * @return model class taken from the generic type argument
     */
    private Class<T> getModelClass() {
        // The model class comes from the first type argument of this object's direct generic
        // superclass. For example, a superclass argument printed as "class a.b.Item" splits into
        // "a.b.Item" for Class.forName. A subclass that does not itself supply a type argument
        // fails the cast. That exception is swallowed, the field stays null, and resolution is
        // retried on the next call.
        if (modelClass == null) {
            try {
                ParameterizedType superClass = (ParameterizedType) this.getClass().getGenericSuperclass();
                String typeClassName = superClass.getActualTypeArguments()[0].toString();
                String className = typeClassName.split(" ")[1];
                modelClass = (Class<T>) Class.forName(className);
            } catch (Exception ignored) {
            }
        }
        return modelClass;
    }

}
