/*
 * Lifecycle contract a screen drives: attach a view, then create, start, stop and destroy.
 */
package com.norvimex.mocraftmo.ui.base;

public interface Presenter<V extends BaseView> {

    void attachView(V view);

    void create();

    void start();

    void stop();

    void destroy();
}
