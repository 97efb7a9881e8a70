package com.norvimex.mocraftmo.model.db.main;

import androidx.room.f_2;
import androidx.room.i_2;
import androidx.room.k;
import androidx.room.r.e_2;

import com.norvimex.mocraftmo.model.local.dao.AppDao;
import com.norvimex.mocraftmo.model.local.dao.AppDaoImpl;
import com.norvimex.mocraftmo.model.local.dao.ElementDao;
import com.norvimex.mocraftmo.model.local.dao.ElementDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapsDataBase_Impl extends MapsDataBase {
    private volatile ElementDao elementDao;

    private volatile AppDao appDao;

    @Override
    protected c.n.a.c_2 a(androidx.room.a configuration) {
        // Schema version 1; the identity hash written into room_master_table must match the one
        // passed to the open callback, or opening fails.
        final k _openCallback = new k(configuration, new k.a(1) {
            @Override
            public void a(c.n.a.b _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `icon` TEXT, `market_id` TEXT, `text` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `elements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `image` TEXT, `type` TEXT, `behavior_link` TEXT, `resource_link` TEXT, `text` TEXT, `preview` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9324a3e5c3b61e8c20b99e58c5f78250')");
            }

            @Override
            public void b(c.n.a.b _db) {
                // Drops both tables before notifying callbacks so they observe an empty schema.
                _db.execSQL("DROP TABLE IF EXISTS `apps`");
                _db.execSQL("DROP TABLE IF EXISTS `elements`");
                if (MapsDataBase_Impl.this.g != null) {
                    final int _size = MapsDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((i_2.b) MapsDataBase_Impl.this.g.get(_i)).b(_db);
                    }
                }
            }

            @Override
            protected void c(c.n.a.b _db) {
                if (MapsDataBase_Impl.this.g != null) {
                    final int _size = MapsDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((i_2.b) MapsDataBase_Impl.this.g.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void d(c.n.a.b _db) {
                // The database reference is stored before callbacks run, so they can already use
                // it.
                MapsDataBase_Impl.this.a_4 = _db;
                MapsDataBase_Impl.this.a(_db);
                if (MapsDataBase_Impl.this.g != null) {
                    final int _size = MapsDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((i_2.b) MapsDataBase_Impl.this.g.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void e(c.n.a.b _db) {
            }

            @Override
            public void f(c.n.a.b _db) {
                androidx.room.r.c_2.a(_db);
            }

            // Compares the expected columns with the live schema table by table; the first
            // mismatch returns a failed result naming the entity and both definitions.
            @Override
            protected k.b g(c.n.a.b _db) {
                final HashMap<String, e_2.a> _columnsApps = new HashMap<String, e_2.a>(5);
                // Arguments: name, type, not-null, primary key position, default value, and the
                // created-from flag.
                _columnsApps.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsApps.put("title", new e_2.a("title", "TEXT", false, 0, null, 1));
                _columnsApps.put("icon", new e_2.a("icon", "TEXT", false, 0, null, 1));
                _columnsApps.put("market_id", new e_2.a("market_id", "TEXT", false, 0, null, 1));
                _columnsApps.put("text", new e_2.a("text", "TEXT", false, 0, null, 1));
                final HashSet<e_2.b> _foreignKeysApps = new HashSet<e_2.b>(0);
                final HashSet<e_2.d_2> _indicesApps = new HashSet<e_2.d_2>(0);
                final e_2 _infoApps = new e_2("apps", _columnsApps, _foreignKeysApps, _indicesApps);
                final e_2 _existingApps = e_2.a(_db, "apps");
                if (!_infoApps.equals(_existingApps)) {
                    return new k.b(false, "apps(com.norvimex.mocraftmo.model.entities.App).\n"
                            + " Expected:\n" + _infoApps + "\n"
                            + " Found:\n" + _existingApps);
                }
                final HashMap<String, e_2.a> _columnsElements = new HashMap<String, e_2.a>(8);
                _columnsElements.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsElements.put("title", new e_2.a("title", "TEXT", false, 0, null, 1));
                _columnsElements.put("image", new e_2.a("image", "TEXT", false, 0, null, 1));
                _columnsElements.put("type", new e_2.a("type", "TEXT", false, 0, null, 1));
                _columnsElements.put("behavior_link", new e_2.a("behavior_link", "TEXT", false, 0, null, 1));
                _columnsElements.put("resource_link", new e_2.a("resource_link", "TEXT", false, 0, null, 1));
                _columnsElements.put("text", new e_2.a("text", "TEXT", false, 0, null, 1));
                _columnsElements.put("preview", new e_2.a("preview", "TEXT", false, 0, null, 1));
                final HashSet<e_2.b> _foreignKeysElements = new HashSet<e_2.b>(0);
                final HashSet<e_2.d_2> _indicesElements = new HashSet<e_2.d_2>(0);
                final e_2 _infoElements = new e_2("elements", _columnsElements, _foreignKeysElements, _indicesElements);
                final e_2 _existingElements = e_2.a(_db, "elements");
                if (!_infoElements.equals(_existingElements)) {
                    return new k.b(false, "elements(com.norvimex.mocraftmo.model.entities.Element).\n"
                            + " Expected:\n" + _infoElements + "\n"
                            + " Found:\n" + _existingElements);
                }
                return new k.b(true, null);
            }
        }, "9324a3e5c3b61e8c20b99e58c5f78250", "fc2c92c940ee9902b1c1d54aadc32845");
        // Builds the SQLite open configuration from the context and name in the Room config, then
        // lets the configured factory create the helper.
        final c.n.a.c_2.b.a _sqliteConfigBuilder = c.n.a.c_2.b.a(configuration.b);
        _sqliteConfigBuilder.a(configuration.c);
        _sqliteConfigBuilder.a(_openCallback);
        final c.n.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
        final c.n.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected f_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the tables whose changes are tracked for invalidation; there are no shadow tables
        // or views.
        return new f_2(this, _shadowTablesMap, _viewTables, "apps", "elements");
    }

    @Override
    public ElementDao getElementDao() {
        // Double-checked lazy init: the volatile field lets the unlocked read see a DAO that is
        // fully built, and the lock ensures only one is created.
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
