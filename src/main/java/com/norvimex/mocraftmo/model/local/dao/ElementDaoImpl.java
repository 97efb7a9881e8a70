/*
 * Room DAO implementation for the elements table, mapping ContentItem objects to eight columns and
 * back. The preview field is not stored directly: Converters turns it into a string on write and
 * back on read. Inserts use a prepared insertion adapter and deletes use a reusable shared
 * statement, each inside its own transaction. Reads and the row count run fresh queries over a
 * cursor that is closed in finally.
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

import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.local.converter.Converters;

import java.util.ArrayList;
import java.util.List;

public final class ElementDaoImpl implements ElementDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ContentItem> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public ElementDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ContentItem>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ContentItem contentItem) {
                // Positions 1 to 8 follow the column order in the INSERT statement below, so
                // adding or reordering a column means changing both together; null strings are
                // bound as SQL NULL.
                statement.bindLong(1, contentItem.getId());
                if (contentItem.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contentItem.getTitle());
                }
                if (contentItem.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contentItem.getImage());
                }
                if (contentItem.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contentItem.getType());
                }
                if (contentItem.getBehaviorLink() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, contentItem.getBehaviorLink());
                }
                if (contentItem.getResourceLink() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, contentItem.getResourceLink());
                }
                if (contentItem.getText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, contentItem.getText());
                }
                // The preview is converted to a string by Converters before binding; when that
                // yields null the column is stored as NULL.
                String preview = Converters.fromPreview(contentItem.getPreview());
                if (preview == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, preview);
                }
            }

            @Override
            public String createQuery() {
                // nullif maps an id of 0 to NULL so 0 is never written as the key. OR REPLACE lets
                // an incoming row with an existing key overwrite the stored one instead of
                // aborting the insert.
                return "INSERT OR REPLACE INTO `elements` (`id`,`title`,`image`,`type`,`behavior_link`,`resource_link`,`text`,`preview`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from elements";
            }
        };
    }

    @Override
    public List<ContentItem> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from elements", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are looked up by name and throw if absent, which keeps the mapping right
            // even if the table's column order differs from the INSERT order.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int behaviorLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "behavior_link");
            int resourceLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_link");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            ArrayList<ContentItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ContentItem contentItem = new ContentItem();
                contentItem.setId(cursor.getInt(idIndex));
                contentItem.setTitle(cursor.getString(titleIndex));
                contentItem.setImage(cursor.getString(imageIndex));
                contentItem.setType(cursor.getString(typeIndex));
                contentItem.setBehaviorLink(cursor.getString(behaviorLinkIndex));
                contentItem.setResourceLink(cursor.getString(resourceLinkIndex));
                contentItem.setText(cursor.getString(textIndex));
                // The stored string is turned back into the preview by Converters, reversing the
                // conversion done in bind.
                contentItem.setPreview(Converters.toPreview(cursor.getString(previewIndex)));
                arrayList.add(contentItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(List<ContentItem> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All items go in one transaction: if one row fails, endTransaction runs without
            // setTransactionSuccessful and rolls back every row of this call.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int countAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select COUNT(*) from elements", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        int count = 0;
        try {
            // COUNT(*) returns one row, and the moveToFirst check leaves count at 0 if the cursor
            // is nonetheless empty; for example, right after deleteAll this returns 0.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // the transaction ends, so later deleteAll calls can reuse it.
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
