// Replaces Realm Java's io.realm.Realm (native database, cannot load on the JVM host): an in-memory
// store per configuration name, with the calls the app makes (init, default configuration,
// transactions, where/findFirst/findAll, copyToRealm, createObject, delete).
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Realm> OPEN = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private boolean inTransaction;

    private Realm() {
    }

    /**
     * The context is ignored in this stub, unlike Realm, which rejects a null context.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    /**
     * This stub shares one instance per file name across all threads, unlike Realm, which gives
     * each thread its own reference-counted instance.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = OPEN.get(defaultConfiguration.getRealmFileName());
        if (realm == null) {
            realm = new Realm();
            OPEN.put(defaultConfiguration.getRealmFileName(), realm);
        }
        return realm;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
    }

    /**
     * On an exception this stub only clears the transaction flag, so objects added before the
     * throw stay stored. Realm instead cancels the transaction and discards those changes.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            inTransaction = false;
            throw e;
        }
    }

    /** The stored rows stay for the next getDefaultInstance, as the file would. */
    public void close() {
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a field-by-field copy of the object and returns that stored copy. */
    public <E> E copyToRealm(E object) {
        checkInTransaction();
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) object.getClass();
        E copy = newInstance(clazz);
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                try {
                    f.set(copy, f.get(object));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        table(clazz).add(copy);
        return copy;
    }

    public <E> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newInstance(clazz);
        table(clazz).add(object);
        return object;
    }

    public void delete(Class<?> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    List<Object> table(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }
}
