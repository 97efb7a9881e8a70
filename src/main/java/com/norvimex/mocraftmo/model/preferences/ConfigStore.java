/*
 * Persistence contract for config values kept between runs: a version string, the purchase dialog,
 * and an about text with a title.
 */
package com.norvimex.mocraftmo.model.preferences;

import com.norvimex.mocraftmo.model.data.PurchaseDialog;

public interface ConfigStore {
    String getVersion();

    void saveDialog(PurchaseDialog dialog);

    void saveVersion(String version);

    void saveAbout(String about, String title);

    PurchaseDialog getDialog();

    String getAbout();

    String getTitle();
}
