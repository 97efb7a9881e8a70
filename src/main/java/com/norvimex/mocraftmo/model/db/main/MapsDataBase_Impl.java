/*
 * Room database backing the elements and apps tables. createOpenHelper supplies a delegate that
 * creates, drops and checks the schema, and Room calls it when the SQLite file is created, opened
 * or migrated. The invalidation tracker watches both tables so that observers hear about changes.
 * DAOs are created lazily, once per database instance, through double-checked locking on the two
 * volatile fields. clearAllTables empties both tables in a single transaction.
 */
package com.norvimex.mocraftmo.model.db.main;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norvimex.mocraftmo.model.local.dao.AppDao;
import com.norvimex.mocraftmo.model.local.dao.AppDaoImpl;
import com.norvimex.mocraftmo.model.local.dao.ElementDao;
import com.norvimex.mocraftmo.model.local.dao.ElementDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapsDataBase_Impl extends MapsDataBase {
    // Volatile so that a DAO assigned inside the synchronized block is visible to threads that
    // take the unlocked fast path.
    private volatile ElementDao elementDao;

    private volatile AppDao appDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; the delegate methods below run at the matching stages of opening the
        // database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Both tables use an autoincrement integer id, and every other column is nullable
                // TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `icon` TEXT, `market_id` TEXT, `text` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `elements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `image` TEXT, `type` TEXT, `behavior_link` TEXT, `resource_link` TEXT, `text` TEXT, `preview` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity string into row 42 of the master table; it equals the first
                // string passed to the RoomOpenHelper constructor, which is how a stored schema
                // gets matched to this code.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9324a3e5c3b61e8c20b99e58c5f78250')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After both tables are dropped, each registered callback is told that a
                // destructive migration took place.
                _db.execSQL("DROP TABLE IF EXISTS `apps`");
                _db.execSQL("DROP TABLE IF EXISTS `elements`");
                if (MapsDataBase_Impl.this.mCallbacks != null) {
                    final int _size = MapsDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MapsDataBase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (MapsDataBase_Impl.this.mCallbacks != null) {
                    final int _size = MapsDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MapsDataBase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker set up before the callbacks run, so
                // onOpen callbacks can already use the database.
                MapsDataBase_Impl.this.mDatabase = _db;
                MapsDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (MapsDataBase_Impl.this.mCallbacks != null) {
                    final int _size = MapsDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MapsDataBase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers after a migration; no FTS table is declared here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, type, not-null, primary-key position, default value and
                // origin; only id is not-null and at key position 1, while position 0 marks a
                // column outside the key.
                final HashMap<String, TableInfo.Column> _columnsApps = new HashMap<String, TableInfo.Column>(5);
                _columnsApps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsApps.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsApps.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                _columnsApps.put("market_id", new TableInfo.Column("market_id", "TEXT", false, 0, null, 1));
                _columnsApps.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApps = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesApps = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoApps = new TableInfo("apps", _columnsApps, _foreignKeysApps, _indicesApps);
                final TableInfo _existingApps = TableInfo.read(_db, "apps");
                // A mismatch returns a failed result that includes the expected and the found
                // table layout, and the elements table is then not checked.
                if (!_infoApps.equals(_existingApps)) {
                    return new RoomOpenHelper.ValidationResult(false, "apps(com.norvimex.mocraftmo.model.entities.App).\n"
                            + " Expected:\n" + _infoApps + "\n"
                            + " Found:\n" + _existingApps);
                }
                // Same check for elements, with eight columns and no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsElements = new HashMap<String, TableInfo.Column>(8);
                _columnsElements.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsElements.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsElements.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsElements.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsElements.put("behavior_link", new TableInfo.Column("behavior_link", "TEXT", false, 0, null, 1));
                _columnsElements.put("resource_link", new TableInfo.Column("resource_link", "TEXT", false, 0, null, 1));
                _columnsElements.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsElements.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysElements = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesElements = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoElements = new TableInfo("elements", _columnsElements, _foreignKeysElements, _indicesElements);
                final TableInfo _existingElements = TableInfo.read(_db, "elements");
                if (!_infoElements.equals(_existingElements)) {
                    return new RoomOpenHelper.ValidationResult(false, "elements(com.norvimex.mocraftmo.model.entities.Element).\n"
                            + " Expected:\n" + _infoElements + "\n"
                            + " Found:\n" + _existingElements);
                }
                // Reached only when both tables match the expected layout exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9324a3e5c3b61e8c20b99e58c5f78250", "fc2c92c940ee9902b1c1d54aadc32845");
        // The helper uses the configured database name and the callback above, and the factory
        // from the configuration builds the actual SQLite helper.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The two table names registered here are the ones observers can watch; there are no
        // shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "apps", "elements");
    }

    @Override
    public void clearAllTables() {
        // getWritableDatabase may open or create the database, which triggers the delegate
        // callbacks above.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `apps`");
            _db.execSQL("DELETE FROM `elements`");
            // If either DELETE throws, this line is skipped, and endTransaction in finally rolls
            // back both deletions.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ElementDao getElementDao() {
        // Fast path without locking; the null check inside the lock keeps two threads from
        // building two DAOs.
        if (elementDao != null) {
            return elementDao;
        } else {
            synchronized (this) {
                if (elementDao == null) {
                    elementDao = new ElementDaoImpl(this);
                }
                return elementDao;
            }
        }
    }

    @Override
    public AppDao getAppDao() {
        // Same lazy, locked creation as getElementDao, guarded by the same monitor.
        if (appDao != null) {
            return appDao;
        } else {
            synchronized (this) {
                if (appDao == null) {
                    appDao = new AppDaoImpl(this);
                }
                return appDao;
            }
        }
    }
}
