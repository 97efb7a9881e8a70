/*
 * Presenter contract for the about screen, adding nothing to the generic presenter for AboutView.
 */
package com.norvimex.mocraftmo.ui.activities.about;

import com.norvimex.mocraftmo.ui.base.Presenter;

public interface AboutPresenter extends Presenter<AboutView> {
}
