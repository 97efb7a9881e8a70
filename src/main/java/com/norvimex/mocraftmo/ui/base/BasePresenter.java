package com.norvimex.mocraftmo.ui.base;

import com.norvimex.mocraftmo.model.DataHelper;

import f.a.y.a;
import f.a.y.b;

/**
 * Holds the attached view and collects subscriptions so destroy() can release them together.
 */
public abstract class BasePresenter<V extends BaseView> implements Presenter<V> {

    private a disposables = new a();

    protected V view;
    protected DataHelper mDataHelper;

    public BasePresenter(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Subscriptions added here are released in destroy().
     */
    protected void addDisposable(b disposable) {
        disposables.c(disposable);
    }

    /**
     * The view reference is kept after destroy; only the subscriptions are released.
     */
    @Override
    public void destroy() {
        disposables.a();
    }
}
