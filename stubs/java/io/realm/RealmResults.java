package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for Realm's io.realm.RealmResults (see Realm.java): the objects that a query found, in
 * a list that callers can't change; a snapshot taken when the query ran.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** A Long for a whole-number property, a Double for a floating one. */
    public Number sum(String field) {
        realm.checkOpen();
        Member property = RealmQuery.property(clazz, field);
        Class<?> type = property instanceof Method ? ((Method) property).getReturnType() : ((Field) property).getType();
        boolean floating = type == double.class || type == float.class || type == Double.class || type == Float.class;
        long whole = 0;
        double real = 0;
        for (E object : objects) {
            Number value = (Number) RealmQuery.get(property, object);
            if (value != null) {
                whole += value.longValue();
                real += value.doubleValue();
            }
        }
        return floating ? (Number) real : (Number) whole;
    }

    /** Deletes the found objects from the Realm; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            realm.store.remove(object);
        }
        objects.clear();
        return true;
    }
}
