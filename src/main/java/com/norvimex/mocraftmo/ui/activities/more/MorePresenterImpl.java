/*
 * Presenter that fetches the local addon list on an IO thread when created and passes it to the
 * view on the main thread; start and stop do nothing.
 */
package com.norvimex.mocraftmo.ui.activities.more;

import com.norvimex.mocraftmo.ui.base.BasePresenter;
import com.norvimex.mocraftmo.model.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MorePresenterImpl extends BasePresenter<MoreView> implements MorePresenter {

    MorePresenterImpl(DataHelper dataHelper) {
        super(dataHelper);
    }

    @Override
    public void create() {
        // On error nothing is shown: showApps is never called and the pager gets no adapter.
        addDisposable(mDataHelper.getLocalAddons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        moreApps -> view.showApps(moreApps),
                        throwable -> {
                            // errors are ignored
                        }
                ));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
