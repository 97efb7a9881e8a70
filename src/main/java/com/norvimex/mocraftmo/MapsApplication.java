/*
 * Builds the dependency graph from this application at startup and receives the shared
 * DataHelperImpl through member injection.
 */
package com.norvimex.mocraftmo;

import android.os.StrictMode;

import com.norvimex.mocraftmo.di.component.AppComponent;
import com.norvimex.mocraftmo.di.component.DaggerAppComponent;
import com.norvimex.mocraftmo.model.DataHelperImpl;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class MapsApplication extends DaggerApplication {

    // Set by the generated component when the application is injected.
    DataHelperImpl dataHelper;
    
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(this);
        AppComponent component = builder.build();
        // Because this is statically a MapsApplication, overload resolution picks
        // inject(MapsApplication), which, unlike inject(DaggerApplication), also sets dataHelper
        // before the component is returned as the injector.
        component.inject(this);
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }
}
