package com.norvimex.mocraftmo.model.local.dao;

import android.database.Cursor;

import androidx.room.i_2;
import androidx.room.l;
import androidx.room.o;

import c.n.a.f_2;

import com.norvimex.mocraftmo.model.data.MoreApp;

import java.util.ArrayList;
import java.util.List;

public final class AppDaoImpl implements AppDao {
    private final i_2 database;
    private final androidx.room.b<MoreApp> insertionAdapter;
    private final o deleteAllStatement;

    public AppDaoImpl(i_2 database) {
        this.database = database;
        // Binds columns in the order of the insert SQL; null strings are bound as SQL NULL.
        this.insertionAdapter = new androidx.room.b<MoreApp>(database) {
            @Override
            public void a(f_2 statement, MoreApp moreApp) {
                statement.bindLong(1, moreApp.getId());
                if (moreApp.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, moreApp.getTitle());
                }
                if (moreApp.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, moreApp.getIcon());
                }
                if (moreApp.getMarketId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, moreApp.getMarketId());
                }
                if (moreApp.getText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, moreApp.getText());
                }
            }

            @Override
            public String c() {
                // nullif turns an id of 0 into NULL so SQLite assigns a fresh key; rows with an
                // existing id replace the old row instead of failing.
                return "INSERT OR REPLACE INTO `apps` (`id`,`title`,`icon`,`market_id`,`text`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deleteAllStatement = new o(database) {
            @Override
            public String c() {
                return "delete from apps";
            }
        };
    }

    @Override
    public void insert(List<MoreApp> list) {
        // Checks that the call is allowed on this thread before starting the transaction.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.a(list);
            // Without marking success, ending the transaction in finally rolls back every inserted
            // row.
            this.database.k();
        } finally {
            this.database.e();
        }
    }

    @Override
    public List<MoreApp> getAll() {
        // Zero bound arguments.
        l query = l.b("select * from apps", 0);
        this.database.b();
        // Columns are looked up by name, so column order in the table does not matter.
        Cursor cursor = androidx.room.r.c_2.a(this.database, query, false, null);
        try {
            int idIndex = androidx.room.r.b.a(cursor, "id");
            int titleIndex = androidx.room.r.b.a(cursor, "title");
            int iconIndex = androidx.room.r.b.a(cursor, "icon");
            int marketIdIndex = androidx.room.r.b.a(cursor, "market_id");
            int textIndex = androidx.room.r.b.a(cursor, "text");
            ArrayList<MoreApp> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MoreApp moreApp = new MoreApp();
                // A NULL id is read back as 0.
                moreApp.setId(cursor.getInt(idIndex));
                moreApp.setTitle(cursor.getString(titleIndex));
                moreApp.setIcon(cursor.getString(iconIndex));
                moreApp.setMarketId(cursor.getString(marketIdIndex));
                moreApp.setText(cursor.getString(textIndex));
                arrayList.add(moreApp);
            }
            return arrayList;
        } finally {
            cursor.close();
            // Releases the query object after the cursor is closed.
            query.g();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        // Acquires the shared compiled statement; it must be released in finally to be reused.
        f_2 statement = this.deleteAllStatement.a();
        this.database.c();
        try {
            statement.executeUpdateDelete();
            // Marks the delete successful; otherwise it is rolled back when the transaction ends.
            this.database.k();
        } finally {
            this.database.e();
            this.deleteAllStatement.a(statement);
        }
    }
}
