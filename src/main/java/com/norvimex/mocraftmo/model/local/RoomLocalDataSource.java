/*
 * Backs the local storage contract with a Room database. The constructor opens the database once
 * and keeps its two DAOs, and each method forwards to one of them. Setting a list first empties
 * that table and then inserts the new rows.
 */
package com.norvimex.mocraftmo.model.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norvimex.mocraftmo.model.db.main.MapsDataBase;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.MoreApp;
import com.norvimex.mocraftmo.model.local.dao.AppDao;
import com.norvimex.mocraftmo.model.local.dao.ElementDao;

import java.util.List;

public class RoomLocalDataSource implements LocalDataSource {
    private AppDao appDao;
    private ElementDao elementDao;

    RoomLocalDataSource(Context context, String name) {
        RoomDatabase.Builder<MapsDataBase> builder = Room.databaseBuilder(context, MapsDataBase.class, name);
        // On a schema version change Room drops and recreates the tables instead of migrating, so
        // all stored rows are lost.
        builder.fallbackToDestructiveMigration();
        MapsDataBase mapsDataBase = builder.build();
        this.appDao = mapsDataBase.getAppDao();
        this.elementDao = mapsDataBase.getElementDao();
    }

    @Override
    public List<ContentItem> getElements() {
        return this.elementDao.getAll();
    }

    @Override
    public void setElements(List<ContentItem> list) {
        this.elementDao.deleteAll();
        this.elementDao.insert(list);
    }

    @Override
    public List<MoreApp> getApps() {
        return this.appDao.getAll();
    }

    @Override
    public void setApps(List<MoreApp> list) {
        this.appDao.deleteAll();
        this.appDao.insert(list);
    }

    @Override
    public boolean hasElements() {
        // countAll yields 0 for an empty table, so this stays false until setElements has stored
        // at least one item; passing an empty list makes it false again.
        return elementDao.countAll() > 0;
    }
}
