/*
 * Supplies fixed name strings for the map database and preferences.
 */
package com.norvimex.mocraftmo.di;

public abstract class MapConstants {

    static String getMapDatabaseFileName() {
        return "map.db";
    }

    static String getMapPreferencesName() {
        return "mapPrefs";
    }
}
