/*
 * Describes one entry in the list of other apps: icon, store id, text and title from JSON, plus id
 * and position that callers set. equals compares only the four string fields, so two entries that
 * differ only in id or position still count as equal.
 */
package com.norvimex.mocraftmo.model.data;

import com.google.gson.annotations.SerializedName;

public class MoreApp {
    @SerializedName("icon")
    private String icon;
    @SerializedName("market_id")
    private String marketId;
    @SerializedName("text")
    private String text;
    @SerializedName("title")
    private String title;
    /**
     * These have no SerializedName and are not transient, so Gson also reads and writes them under
     * the keys "id" and "position".
     */
    private int id;
    private int position;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MoreApp.class != o.getClass()) return false;

        MoreApp moreApp = (MoreApp) o;

        // Field by field, a null matches only another null.
        if (title != null ? !title.equals(moreApp.title) : moreApp.title != null) return false;
        if (text != null ? !text.equals(moreApp.text) : moreApp.text != null) return false;
        if (icon != null ? !icon.equals(moreApp.icon) : moreApp.icon != null) return false;
        return marketId != null ? marketId.equals(moreApp.marketId) : moreApp.marketId == null;
    }

}
