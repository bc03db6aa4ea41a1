// Replaces Realm Java's io.realm.RealmQuery (see Realm.java): the unfiltered queries the app runs.
package io.realm;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        return realm.table(clazz).isEmpty() ? null : (E) realm.table(clazz).get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz);
    }
}
