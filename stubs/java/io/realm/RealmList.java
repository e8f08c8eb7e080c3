package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stands in for Realm's io.realm.RealmList (see Realm.java): a plain list; a stored object's list
 * holds the stored objects, and copies into and out of Realm copy its elements.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
