package com.norvimex.mocraftmo.model.local.dao;

import android.database.Cursor;

import androidx.room.i_2;
import androidx.room.l;
import androidx.room.o;

import c.n.a.f_2;

import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.local.converter.Converters;

import java.util.ArrayList;
import java.util.List;

public final class ElementDaoImpl implements ElementDao {
    private final i_2 database;
    private final androidx.room.b<ContentItem> insertionAdapter;
    private final o deleteAllStatement;

    public ElementDaoImpl(i_2 database) {
        this.database = database;
        // Binds the eight columns in the order of the insert SQL; missing strings become SQL NULL.
        this.insertionAdapter = new androidx.room.b<ContentItem>(database) {
            @Override
            public void a(f_2 statement, ContentItem contentItem) {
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
                // The preview value is converted to a string column; a null result is stored as
                // NULL.
                String preview = Converters.fromPreview(contentItem.getPreview());
                if (preview == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, preview);
                }
            }

            @Override
            public String c() {
                // An id of 0 becomes NULL, letting SQLite generate the key; duplicate ids replace
                // the existing row.
                return "INSERT OR REPLACE INTO `elements` (`id`,`title`,`image`,`type`,`behavior_link`,`resource_link`,`text`,`preview`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new o(database) {
            @Override
            public String c() {
                return "delete from elements";
            }
        };
    }

    @Override
    public List<ContentItem> getAll() {
        l query = l.b("select * from elements", 0);
        // Thread check before the query runs.
        this.database.b();
        Cursor cursor = androidx.room.r.c_2.a(this.database, query, false, null);
        try {
            int idIndex = androidx.room.r.b.a(cursor, "id");
            int titleIndex = androidx.room.r.b.a(cursor, "title");
            int imageIndex = androidx.room.r.b.a(cursor, "image");
            int typeIndex = androidx.room.r.b.a(cursor, "type");
            int behaviorLinkIndex = androidx.room.r.b.a(cursor, "behavior_link");
            int resourceLinkIndex = androidx.room.r.b.a(cursor, "resource_link");
            int textIndex = androidx.room.r.b.a(cursor, "text");
            // Each index is resolved by column name, so schema reordering is tolerated.
            int previewIndex = androidx.room.r.b.a(cursor, "preview");
            // Presizes the list to the row count to avoid regrowth.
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
                // Reverses the conversion done on insert to rebuild the preview value.
                contentItem.setPreview(Converters.toPreview(cursor.getString(previewIndex)));
                arrayList.add(contentItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.g();
        }
    }

    @Override
    public void insert(List<ContentItem> list) {
        // Thread check before opening the write transaction.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.a(list);
            // Marks the transaction successful; without this, every row in the list is rolled
            // back.
            this.database.k();
        } finally {
            // Always ends the transaction so the database is never left locked, even if a bind
            // throws.
            this.database.e();
        }
    }

    @Override
    public int countAll() {
        l query = l.b("select COUNT(*) from elements", 0);
        this.database.b();
        Cursor cursor = androidx.room.r.c_2.a(this.database, query, false, null);
        // Stays 0 if the cursor has no row.
        int count = 0;
        try {
            if (cursor.moveToFirst()) {
                // COUNT(*) returns a single row, and its value is in column 0.
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            // Releases the query object only after the cursor is closed.
            query.g();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        // Acquires the reusable delete statement before the transaction begins.
        f_2 statement = this.deleteAllStatement.a();
        this.database.c();
        try {
            statement.executeUpdateDelete();
            // The delete only commits once it is marked successful.
            this.database.k();
        } finally {
            this.database.e();
            // Returns the statement for reuse after the transaction has ended.
            this.deleteAllStatement.a(statement);
        }
    }
}
