/*
 * Top-level JSON document that Gson maps into. It holds lists of other apps and of content items,
 * a purchase dialog under "dialog_purchase", and title and about strings. There are no setters, so
 * its values come from deserialization.
 */
package com.norvimex.mocraftmo.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainConfig {

    @SerializedName("more_apps")
    private List<MoreApp> moreApps;
    @SerializedName("content")
    private List<ContentItem> content;
    @SerializedName("dialog_purchase")
    private PurchaseDialog dialog;
    @SerializedName("title")
    private String title;
    @SerializedName("about")
    String about;

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }

    public List<ContentItem> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getAbout() {
        return about;
    }

    public PurchaseDialog getDialog() {
        return dialog;
    }
}
