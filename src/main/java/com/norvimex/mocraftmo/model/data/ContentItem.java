/*
 * Holds one content entry that Gson fills from JSON keys such as title, image, the two links, text
 * and a preview string array, and that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor copy position and the seven JSON-keyed fields in one
 * fixed order. id is not written, so an unparceled copy has id 0. equals compares only the
 * JSON-keyed fields.
 */
package com.norvimex.mocraftmo.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class ContentItem implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("behavior_link")
    private String behaviorLink;
    @SerializedName("resource_link")
    private String resourceLink;
    @SerializedName("text")
    private String text;
    @SerializedName("preview")
    private String[] preview;
    /**
     * Has no SerializedName, so Gson maps it by the field name "id". It is left out of equals and
     * of the parcel.
     */
    private int id;
    /**
     * transient makes Gson skip it in both directions, so it is set only through setPosition or
     * the parcel constructor. equals ignores it.
     */
    private transient int position;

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

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setBehaviorLink(String behaviorLink) {
        this.behaviorLink = behaviorLink;
    }

    public String getBehaviorLink() {
        return behaviorLink;
    }

    public void setResourceLink(String resourceLink) {
        this.resourceLink = resourceLink;
    }

    public String getResourceLink() {
        return resourceLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPreview(String[] preview) {
        this.preview = preview;
    }

    public String[] getPreview() {
        return preview;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // ContentItem.
        if (o == null || ContentItem.class != o.getClass()) return false;

        ContentItem that = (ContentItem) o;

        // Each field check treats two nulls as equal and a null against a non-null as different.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (resourceLink != null ? !resourceLink.equals(that.resourceLink) : that.resourceLink != null) return false;
        if (behaviorLink != null ? !behaviorLink.equals(that.behaviorLink) : that.behaviorLink != null) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        // Arrays.equals compares preview element by element, so two distinct arrays holding the
        // same strings match, and two null arrays also match.
        return Arrays.equals(preview, that.preview);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in ContentItem(Parcel). A new field has to be added
        // at the same place in both.
        dest.writeInt(this.position);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.type);
        dest.writeString(this.behaviorLink);
        dest.writeString(this.resourceLink);
        dest.writeString(this.text);
        dest.writeStringArray(this.preview);
    }

    public ContentItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. id keeps its default of 0.
     */
    protected ContentItem(Parcel in) {
        this.position = in.readInt();
        this.title = in.readString();
        this.image = in.readString();
        this.type = in.readString();
        this.behaviorLink = in.readString();
        this.resourceLink = in.readString();
        this.text = in.readString();
        this.preview = in.createStringArray();
    }

    /**
     * Android calls this to rebuild items, and arrays of items, from a Parcel. Parcelable requires
     * the field name CREATOR.
     */
    public static final Parcelable.Creator<ContentItem> CREATOR = new Parcelable.Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel source) {
            return new ContentItem(source);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };
}
