/*
 * Presenter for the main screen. create loads local items off the main thread and hands them to
 * the view. refreshItems loads a catalog notice for the view only while no purchase is recorded.
 * The purchase flag starts false and is set from outside through setPurchased.
 */
package com.norvimex.mocraftmo.ui.activities.main;

import com.norvimex.mocraftmo.ui.base.BasePresenter;
import com.norvimex.mocraftmo.model.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainPresenterImpl extends BasePresenter<MainView> implements MainPresenter {

    /**
     * Stays false until setPurchased runs, so a refresh before billing reports still fetches the
     * notice.
     */
    private boolean purchased = false;

    MainPresenterImpl(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void setPurchased(Boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void create() {
        // Loading runs on the io scheduler and delivery on the main thread, so showItems can touch
        // views. The subscription is registered through addDisposable. Errors are swallowed, so on
        // failure the view is never called.
        addDisposable(
                mDataHelper.getLocalMaps()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                items -> {
                                    view.showItems(items);
                                },
                                e -> {
                                })
        );
    }

    @Override
    public String getTitle() {
        return mDataHelper.getTitle();
    }

    @Override
    public void refreshItems() {
        // A recorded purchase skips the catalog request entirely.
        if (!purchased) {
            addDisposable(
                    mDataHelper.getCatalog()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    purchaseDialog -> view.showNotice(purchaseDialog),
                                    e -> {
                                    })
            );
        }
    }
}
