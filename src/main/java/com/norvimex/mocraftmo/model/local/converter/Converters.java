package com.norvimex.mocraftmo.model.local.converter;

import com.google.gson.Gson;

/**
 * Room type converters: the preview image list is kept in one TEXT column as a JSON array.
 */
public class Converters {

    public static String fromPreview(String[] preview) {
        // Null maps to SQL NULL both ways, not to the JSON text "null".
        return preview == null ? null : new Gson().toJson(preview);
    }

    public static String[] toPreview(String value) {
        // A stored array of N links reads back as an array of N strings, in the same order.
        return value == null ? null : new Gson().fromJson(value, String[].class);
    }
}
