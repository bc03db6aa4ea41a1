// Replaces Realm Java's io.realm.RealmMigration (see Realm.java). The in-memory store starts empty on
// every launch, so no migration ever runs; the type is what RealmConfiguration.Builder.migration takes.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
