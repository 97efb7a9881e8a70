package com.norvimex.mocraftmo.ui.base;

public final class BaseActivityPresenters {
    /**
     * Stores the presenter into the activity's field.
     */
    public static <P extends Presenter> void setPresenter(BaseActivity<P> activity, P presenter) {
        activity.presenter = presenter;
    }
}
