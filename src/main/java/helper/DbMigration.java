package helper;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Realm migration of XianJobApplication's configuration (schemaVersion 1). The schema has had no
 * earlier version with other fields, so there is no step to run; an older file is deleted by the
 * configuration's deleteRealmIfMigrationNeeded.
 */
public class DbMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
