/*
 * Dagger component contract: it injects MapsApplication directly and any DaggerApplication through
 * the inherited method, and is created by a Builder that requires the Application.
 */
package com.norvimex.mocraftmo.di.component;

import android.app.Application;

import com.norvimex.mocraftmo.MapsApplication;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public interface AppComponent extends AndroidInjector<DaggerApplication> {
    void inject(MapsApplication instance);

    interface Builder {
        AppComponent.Builder application(Application application);
        AppComponent build();
    }
}
