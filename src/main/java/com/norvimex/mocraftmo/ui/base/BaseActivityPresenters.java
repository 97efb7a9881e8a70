package com.norvimex.mocraftmo.ui.base;

public final class BaseActivityPresenters {
    /**
     * Stores the presenter into the activity's field; the parameter is named fragment but takes an
     * activity.
     */
    public static <P extends Presenter> void setPresenter(BaseActivity<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }
}
