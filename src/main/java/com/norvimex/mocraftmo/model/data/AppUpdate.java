/*
 * Carries a single content token, filled by Gson from the "token" key, across a Parcel.
 * writeToParcel writes it as one string. The Parcel constructor reads that string back in the same
 * order, and CREATOR uses that constructor to rebuild instances and to size arrays.
 */
package com.norvimex.mocraftmo.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Content version read from version.json; the token changes whenever main.json does. Passed to
 * MainActivity as the "update" extra.
 */
public class AppUpdate implements Parcelable {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
    }

    /**
     * Reads exactly the one string that writeToParcel wrote, so a null token comes back as null.
     */
    protected AppUpdate(Parcel in) {
        this.token = in.readString();
    }

    public static final Parcelable.Creator<AppUpdate> CREATOR = new Parcelable.Creator<AppUpdate>() {
        @Override
        public AppUpdate createFromParcel(Parcel source) {
            return new AppUpdate(source);
        }

        @Override
        public AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    };
}
