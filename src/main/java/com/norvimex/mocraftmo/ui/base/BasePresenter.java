/*
 * Shared presenter base holding the attached view, the data helper and a CompositeDisposable that
 * collects Rx subscriptions; destroy() disposes all of them at once.
 */
package com.norvimex.mocraftmo.ui.base;

import com.norvimex.mocraftmo.model.DataHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> implements Presenter<V> {

    private CompositeDisposable disposables = new CompositeDisposable();

    protected V view;
    protected DataHelper mDataHelper;

    public BasePresenter(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void destroy() {
        // After this, the composite disposes at once any disposable added later.
        disposables.dispose();
    }
}
