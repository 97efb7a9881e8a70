/*
 * View contract for the more-apps screen; showApps receives the list of apps to display.
 */
package com.norvimex.mocraftmo.ui.activities.more;

import com.norvimex.mocraftmo.ui.base.BaseView;
import com.norvimex.mocraftmo.model.data.MoreApp;

import java.util.List;

public interface MoreView extends BaseView {

    void showApps(List<MoreApp> apps);

}
