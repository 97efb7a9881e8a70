/*
 * Implements ConfigStore on one private SharedPreferences file, whose name comes from the
 * constructor. Each save method writes its values under fixed keys and commits with apply. Each
 * getter reads the same keys back and supplies a default when a key is missing.
 */
package com.norvimex.mocraftmo.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvimex.mocraftmo.model.data.PurchaseDialog;

public class SharedPrefsConfigStore implements ConfigStore {
    private final SharedPreferences preferences;

    /**
     * Package-private, so SharedPrefsConfigStoreFactory in this package creates it.
     */
    SharedPrefsConfigStore(Context context, String storageName) {
        preferences = context.getSharedPreferences(storageName, Context.MODE_PRIVATE);
    }

    @Override
    public String getVersion() {
        // Returns null until saveVersion has been called once.
        return preferences.getString("version", null);
    }

    @Override
    public void saveDialog(PurchaseDialog dialog) {
        // dialog must be non-null because a getter is called on it for every key. These key names
        // must match the ones read in getDialog.
        preferences.edit()
                .putString("dialog_title", dialog.getTitle())
                .putString("dialog_message", dialog.getMessage())
                .putString("dialog_gif", dialog.getGifLink())
                .putString("product", dialog.getProduct())
                .putString("dialog_button", dialog.getButtonTitle())
                .putString("button_message", dialog.getButtonMessage())
                .putString("price_text", dialog.getPriceText())
                .apply();
    }

    @Override
    public void saveVersion(String version) {
        preferences.edit().putString("version", version).apply();
    }

    @Override
    public void saveAbout(String text, String title) {
        // The "title" key here is separate from the "dialog_title" key used for the dialog.
        preferences.edit()
                .putString("about", text)
                .putString("title", title).apply();
    }

    @Override
    public PurchaseDialog getDialog() {
        // Always returns a new object. If saveDialog never ran, all seven fields are null.
        return new PurchaseDialog(
                preferences.getString("dialog_title", null),
                preferences.getString("dialog_message", null),
                preferences.getString("dialog_gif", null),
                preferences.getString("product", null),
                preferences.getString("dialog_button", null),
                preferences.getString("button_message", null),
                preferences.getString("price_text", null));
    }

    @Override
    public String getAbout() {
        // Defaults to an empty string, unlike getVersion, which defaults to null.
        return preferences.getString("about", "");
    }

    @Override
    public String getTitle() {
        return preferences.getString("title", "");
    }
}
