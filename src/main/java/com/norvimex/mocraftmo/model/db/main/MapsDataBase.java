/*
 * Room database that exposes the item-table DAO and the app-table DAO.
 */
package com.norvimex.mocraftmo.model.db.main;

import androidx.room.RoomDatabase;

import com.norvimex.mocraftmo.model.local.dao.AppDao;
import com.norvimex.mocraftmo.model.local.dao.ElementDao;

public abstract class MapsDataBase extends RoomDatabase {

    public abstract ElementDao getElementDao();

    public abstract AppDao getAppDao();
}
