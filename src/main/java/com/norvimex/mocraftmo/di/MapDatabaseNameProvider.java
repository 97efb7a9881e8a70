/*
 * Dagger factory that yields the map database file name as a String. Every call to create()
 * returns one shared instance. get() goes through provideInstance() to provideMapDatabaseName(),
 * which reads MapConstants and rejects a null before returning the name.
 */
package com.norvimex.mocraftmo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapDatabaseNameProvider implements Factory<String> {
    private static final MapDatabaseNameProvider INSTANCE = new MapDatabaseNameProvider();

    public static MapDatabaseNameProvider create() {
        return INSTANCE;
    }

    public static String provideInstance() {
        return provideMapDatabaseName();
    }

    public static String provideMapDatabaseName() {
        String name = MapConstants.getMapDatabaseFileName();
        Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }

    @Override
    public String get() {
        return provideInstance();
    }
}
