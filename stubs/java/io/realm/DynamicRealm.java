// Replaces Realm Java's io.realm.DynamicRealm (see Realm.java): the parameter type of RealmMigration.
package io.realm;

public class DynamicRealm {
    private DynamicRealm() {
    }
}
