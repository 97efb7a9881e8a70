/*
 * Declares the Dagger Android injector for MainActivity, built through the nested abstract
 * builder.
 */
package com.norvimex.mocraftmo.di;

import com.norvimex.mocraftmo.ui.activities.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainSubcomponent extends AndroidInjector<MainActivity> {

    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
