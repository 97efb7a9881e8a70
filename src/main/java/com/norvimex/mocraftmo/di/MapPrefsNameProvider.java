/*
 * Dagger factory yielding the map preferences name as a String. create() always returns the single
 * shared instance. get() passes through provideInstance() to provideMapPrefsName(), which reads
 * MapConstants and fails with a message on null.
 */
package com.norvimex.mocraftmo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapPrefsNameProvider implements Factory<String> {
    private static final MapPrefsNameProvider INSTANCE = new MapPrefsNameProvider();

    public static MapPrefsNameProvider create() {
        return INSTANCE;
    }

    public static String provideInstance() {
        return provideMapPrefsName();
    }

    public static String provideMapPrefsName() {
        String name = MapConstants.getMapPreferencesName();
        Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }

    @Override
    public String get() {
        return provideInstance();
    }
}
