// Replaces Realm Java's io.realm.RealmResults (see Realm.java): a live view of one class's rows,
// so a result kept by a screen shows later writes, as Realm's auto-updating results do.
package io.realm;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) realm.table(clazz).get(location);
    }

    @Override
    public int size() {
        return realm.table(clazz).size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (size() == 0) {
            return false;
        }
        realm.table(clazz).clear();
        return true;
    }
}
