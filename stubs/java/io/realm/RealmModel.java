package io.realm;

/** Stands in for Realm's io.realm.RealmModel (the stand-in's Realm is in Realm.java): marks a model class. */
public interface RealmModel {
}
