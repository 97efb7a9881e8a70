/*
 * Room DAO contract for the elements table: read all, bulk insert, count rows, delete all.
 */
package com.norvimex.mocraftmo.model.local.dao;

import com.norvimex.mocraftmo.model.data.ContentItem;

import java.util.List;

public interface ElementDao {
    List<ContentItem> getAll();

    void insert(List<ContentItem> list);

    int countAll();

    void deleteAll();
}
