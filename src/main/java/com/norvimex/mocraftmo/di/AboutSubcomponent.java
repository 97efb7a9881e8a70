/*
 * Declares the Dagger Android injector that supplies AboutActivity's dependencies, with its
 * abstract builder.
 */
package com.norvimex.mocraftmo.di;

import com.norvimex.mocraftmo.ui.activities.about.AboutActivity;

import dagger.android.AndroidInjector;

public interface AboutSubcomponent extends AndroidInjector<AboutActivity> {

    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {
    }
}
