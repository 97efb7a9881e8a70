/*
 * Declares the Dagger Android injector for MapActivity, created through its nested abstract
 * builder.
 */
package com.norvimex.mocraftmo.di;

import com.norvimex.mocraftmo.ui.activities.map.MapActivity;

import dagger.android.AndroidInjector;

public interface MapSubcomponent extends AndroidInjector<MapActivity> {

    abstract class Builder extends AndroidInjector.Builder<MapActivity> {
    }
}
