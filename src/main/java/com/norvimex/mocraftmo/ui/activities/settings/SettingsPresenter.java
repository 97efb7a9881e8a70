package com.norvimex.mocraftmo.ui.activities.settings;

import com.norvimex.mocraftmo.ui.base.BasePresenter;
import com.norvimex.mocraftmo.model.DataHelper;

/**
 * The settings screen needs no data; its entries are handled by the activity.
 */
public class SettingsPresenter extends BasePresenter<SettingsMvpView> implements SettingsMvpPresenter {

    SettingsPresenter(DataHelper dataHelper) {
        super(dataHelper);
    }

    /**
     * These hooks are left empty because this screen loads nothing, so there is nothing to start
     * or stop.
     */
    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
