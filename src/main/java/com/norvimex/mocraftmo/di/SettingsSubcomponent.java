/*
 * Declares the Dagger Android injector that supplies SettingsActivity's dependencies, with its
 * abstract builder.
 */
package com.norvimex.mocraftmo.di;

import com.norvimex.mocraftmo.ui.activities.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector<SettingsActivity> {

    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
    }
}
