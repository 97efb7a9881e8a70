/*
 * Presenter contract for the more-apps screen, bound to MoreView, adding no methods.
 */
package com.norvimex.mocraftmo.ui.activities.more;

import com.norvimex.mocraftmo.ui.base.Presenter;

public interface MorePresenter extends Presenter<MoreView> {

}
