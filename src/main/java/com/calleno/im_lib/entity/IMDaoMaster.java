/*
 * Ties together the greenDAO setup for the two chat tables: the static create and drop helpers act
 * on ChatListInfoDbDao and then ChatMsgListDbDao, the constructor registers the same two DAO
 * classes, and newSession hands the database and registered configs to a DaoSession. OpenHelper
 * opens the database at SCHEMA_VERSION and builds the tables when the file is first created, and
 * DevOpenHelper adds an upgrade path that delegates to MigrationHelper. newDevSession chains these
 * steps: helper, writable database, master, session. A new DAO has to be added to createAllTables,
 * dropAllTables, the constructor and the migrate call together, or it will be missing from one of
 * those paths.
 */
package com.calleno.im_lib.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

/**
 * 通过内部类DevOpenHelper，你能得到一个SQLite database 对象，
 * 能用于建立Session对象。
 */
public class IMDaoMaster extends AbstractDaoMaster {
    /**
     * 生成器架构版本
     */
    public static final int SCHEMA_VERSION = 13;

    /**
     * 创建所有表
     * @param db
     * @param ifNotExists
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables that already exist are left alone; with false, SQLite
        // fails on a table that already exists.
        ChatListInfoDbDao.createTable(db, ifNotExists);
        ChatMsgListDbDao.createTable(db, ifNotExists);
    }

    /**
     * 删除所有表
     * @param db
     * @param ifExists
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, SQLite fails if either table is absent.
        ChatListInfoDbDao.dropTable(db, ifExists);
        ChatMsgListDbDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * 
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file, running onCreate for a new database or onUpgrade when the
        // version stored in it is lower than SCHEMA_VERSION.
        Database db = new IMDaoMaster.DevOpenHelper(context, name).getWritableDb();
        IMDaoMaster daoMaster = new IMDaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * 这个类负责管理数据库建表操作
     *
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * 构造方法
         * @param context
         * @param name
         */
        public OpenHelper(Context context, String name) {
            // Android compares this version with the one stored in the database file to decide
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * 构造方法
         * @param context
         * @param name
         * @param factory
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * 创建表，dao连个对应的表
         * @param db
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate only runs on a fresh database, where neither table
            // exists yet.
            IMDaoMaster.createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * 一个便利类，用于在开发阶段快速创建schema更新的数据库。
     */
    public  static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The upgrade goes to MigrationHelper.migrate with callbacks that create and drop
            // tables through DaoMaster, along with the two DAO classes to migrate.
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                @Override
                public void onCreateAllTables(Database db, boolean ifNotExists) {
                    // MigrationHelper calls this and the drop callback to rebuild the schema,
                    // passing its own ifNotExists and ifExists flags straight through.
                    IMDaoMaster.createAllTables(db, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database db, boolean ifExists) {
                    IMDaoMaster.dropAllTables(db, ifExists);
                }
            }, ChatListInfoDbDao.class, ChatMsgListDbDao.class);
        }
    }

    /**
     * 类被创建时，所有的 DAO 类被登记注册
     */
    public IMDaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase so both constructors go through the Database-based one and
        // register the same DAOs.
        this(new StandardDatabase(db));
    }

    public IMDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets an entry in daoConfigMap; a DAO that is not registered here
        // has no config in any session created below.
        registerDaoClass(ChatListInfoDbDao.class);
        registerDaoClass(ChatMsgListDbDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the session identity scope, so within one session, loading the same key again gives
        // back the cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }
}
