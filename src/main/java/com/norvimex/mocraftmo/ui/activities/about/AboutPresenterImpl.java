/*
 * Presenter for the about screen whose only work is in create, which hands the data helper's user
 * id to the view; start and stop do nothing.
 */
package com.norvimex.mocraftmo.ui.activities.about;

import com.norvimex.mocraftmo.ui.base.BasePresenter;
import com.norvimex.mocraftmo.model.DataHelper;

public class AboutPresenterImpl extends BasePresenter<AboutView> implements AboutPresenter {

    public AboutPresenterImpl(DataHelper mDataHelper) {
        super(mDataHelper);
    }

    @Override
    public void start() {

    }

    @Override
    public void create() {
        view.showAbout(mDataHelper.getUserId());
    }

    @Override
    public void stop() {

    }
}
