/*
 * Declares the Dagger Android injector that supplies PurchaseActivity's dependencies, with its
 * abstract builder.
 */
package com.norvimex.mocraftmo.di;

import com.norvimex.mocraftmo.ui.activities.purchase.PurchaseActivity;

import dagger.android.AndroidInjector;

public interface PurchaseSubcomponent extends AndroidInjector<PurchaseActivity> {

    abstract class Builder extends AndroidInjector.Builder<PurchaseActivity> {
    }
}
