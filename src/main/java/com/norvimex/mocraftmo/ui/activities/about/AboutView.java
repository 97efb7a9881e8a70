/*
 * View contract for the about screen: it must display a user id string.
 */
package com.norvimex.mocraftmo.ui.activities.about;

import com.norvimex.mocraftmo.ui.base.BaseView;

public interface AboutView extends BaseView {

    void showAbout(String userId);
}
