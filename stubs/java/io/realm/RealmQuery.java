package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stands in for Realm's io.realm.RealmQuery (see Realm.java): conditions on a model's properties,
 * read through the property's getter (getX or isX) or else its field of that name. Conditions are
 * joined by AND; or() starts an alternative within the current group (beginGroup/endGroup).
 */
public class RealmQuery<E> {
    private interface Condition {
        boolean test(Object object);
    }

    private static final Map<String, Member> PROPERTIES = new HashMap<>();

    private final Realm realm;
    private final Class<E> clazz;
    /** Open groups, innermost last; a group is a list of alternatives, each a list of conditions. */
    private final Deque<List<List<Condition>>> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(newGroup());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Byte value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, byte[] value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Short value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return equal(field, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        Member property = property(clazz, field);
        return add(object -> compare(get(property, object), value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        Member property = property(clazz, field);
        return add(object -> compare(get(property, object), value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        Member property = property(clazz, field);
        return add(object -> compare(get(property, object), value) <= 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        List<List<Condition>> group = groups.pop();
        return add(object -> matches(group, object));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<Condition>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, find());
    }

    /** Nulls come first in ascending order, as in Realm; equal values keep their stored order. */
    public RealmResults<E> findAllSorted(String field, Sort sort) {
        Member property = property(clazz, field);
        List<E> found = find();
        Comparator<E> order = (a, b) -> compare(get(property, a), get(property, b));
        Collections.sort(found, sort == Sort.DESCENDING ? Collections.reverseOrder(order) : order);
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return find().size();
    }

    private List<E> find() {
        realm.checkOpen();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<E> found = new ArrayList<>();
        for (Object object : realm.store.table(clazz)) {
            if (matches(groups.peek(), object)) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    private RealmQuery<E> equal(String field, Object value) {
        Member property = property(clazz, field);
        return add(object -> same(get(property, object), value));
    }

    private RealmQuery<E> add(Condition condition) {
        List<List<Condition>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static List<List<Condition>> newGroup() {
        List<List<Condition>> group = new ArrayList<>();
        group.add(new ArrayList<Condition>());
        return group;
    }

    private static boolean matches(List<List<Condition>> group, Object object) {
        for (List<Condition> alternative : group) {
            boolean all = true;
            for (Condition condition : alternative) {
                all = all && condition.test(object);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** The getter (getX or isX) of a property, or else its field. */
    static synchronized Member property(Class<?> clazz, String name) {
        String id = clazz.getName() + '.' + name;
        Member property = PROPERTIES.get(id);
        if (property == null) {
            String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (String getter : new String[]{"get" + suffix, "is" + suffix}) {
                try {
                    property = clazz.getMethod(getter);
                    break;
                } catch (NoSuchMethodException ignored) {
                }
            }
            for (Class<?> c = clazz; property == null && c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    property = field;
                } catch (NoSuchFieldException ignored) {
                }
            }
            if (property == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' for class " + clazz.getSimpleName());
            }
            PROPERTIES.put(id, property);
        }
        return property;
    }

    static Object get(Member property, Object object) {
        try {
            return property instanceof Method ? ((Method) property).invoke(object) : ((Field) property).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
