/*
 * Room DAO contract for the apps table: bulk insert, read all, delete all.
 */
package com.norvimex.mocraftmo.model.local.dao;

import com.norvimex.mocraftmo.model.data.MoreApp;

import java.util.List;

public interface AppDao {

    void insert(List<MoreApp> moreApps);

    List<MoreApp> getAll();

    void deleteAll();
}
