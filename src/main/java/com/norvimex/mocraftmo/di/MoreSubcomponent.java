/*
 * Declares the Dagger Android injector for MoreActivity, created through its nested abstract
 * builder.
 */
package com.norvimex.mocraftmo.di;

import com.norvimex.mocraftmo.ui.activities.more.MoreActivity;

import dagger.android.AndroidInjector;

public interface MoreSubcomponent extends AndroidInjector<MoreActivity> {

    abstract class Builder extends AndroidInjector.Builder<MoreActivity> {
    }
}
