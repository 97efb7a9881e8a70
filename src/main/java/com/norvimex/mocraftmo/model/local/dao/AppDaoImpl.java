/*
 * Room DAO implementation for the apps table, mapping MoreApp objects to its five columns and
 * back. Inserts go through a prepared insertion adapter, deletes through a reusable shared
 * statement, and reads through a fresh query over a cursor. Each write runs inside its own
 * transaction, which commits only if no exception escapes.
 */
package com.norvimex.mocraftmo.model.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvimex.mocraftmo.model.data.MoreApp;

import java.util.ArrayList;
import java.util.List;

public final class AppDaoImpl implements AppDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<MoreApp> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public AppDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MoreApp>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MoreApp moreApp) {
                // Values are bound by 1-based position in the column order of the INSERT below,
                // and null strings are bound as SQL NULL because bindString rejects null.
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
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unset id is not written as the key 0.
                // OR REPLACE makes a row whose key collides with an existing one overwrite it
                // instead of failing the batch.
                return "INSERT OR REPLACE INTO `apps` (`id`,`title`,`icon`,`market_id`,`text`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from apps";
            }
        };
    }

    @Override
    public void insert(List<MoreApp> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction, so if any row throws, endTransaction
            // rolls back every row inserted from this list.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<MoreApp> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from apps", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name and a missing one throws instead of being read from the
            // wrong position; the result list is presized to the cursor's row count.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int marketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            ArrayList<MoreApp> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MoreApp moreApp = new MoreApp();
                moreApp.setId(cursor.getInt(idIndex));
                moreApp.setTitle(cursor.getString(titleIndex));
                moreApp.setIcon(cursor.getString(iconIndex));
                moreApp.setMarketId(cursor.getString(marketIdIndex));
                moreApp.setText(cursor.getString(textIndex));
                arrayList.add(moreApp);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired for this call and released in finally, so later calls
        // can reuse it.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}
