/*
 * Checks the catalog as the splash stores it. Each test saves main.json from the content folder
 * through AppRunner.saveCatalog, reads it back through the same DataHelperImpl, and compares the
 * result with a fresh Gson parse of that file. The item and app lists come back through Room on an
 * io thread via AppRunner.io. The purchase dialog, title and about text are read through
 * DataHelper and the "mapPrefs" preferences.
 */
package com.norvimex.mocraftmo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norvimex.mocraftmo.model.DataHelperImpl;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The catalog as the splash saves it: items and apps through Room (previews through the
 * converter), the purchase dialog, about and title through the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogStoreTest {

    @Test
    public void savedCatalogReadsBackWholeAndASecondSaveReplacesIt() throws Exception {
        DataHelperImpl dataHelper = AppRunner.saveCatalog();
        MainConfig config = new Gson().fromJson(ContentServer.read("main.json"), MainConfig.class);

        List<ContentItem> items = AppRunner.io(dataHelper.getLocalMaps());
        // The whole item list must equal the parsed config. The first item's preview is checked on
        // its own because it is stored through the JSON array converter.
        assertEquals(config.getContent(), items);
        assertArrayEquals(new String[] {"http://127.0.0.1:8080/images/classic.png",
                "http://127.0.0.1:8080/images/rainbow.png"}, items.get(0).getPreview());
        assertEquals(config.getMoreApps(), AppRunner.io(dataHelper.getLocalAddons()));

        // A second save of the same file must replace the rows, not add to them, so the counts
        // stay at the file's three items and two apps.
        AppRunner.saveCatalog();
        assertEquals(3, AppRunner.io(dataHelper.getLocalMaps()).size());
        assertEquals(2, AppRunner.io(dataHelper.getLocalAddons()).size());
    }

    @Test
    public void purchaseDialogAboutAndTitleKeepTheirKeys() throws Exception {
        DataHelperImpl dataHelper = AppRunner.saveCatalog();
        PurchaseDialog saved = new Gson().fromJson(ContentServer.read("main.json"), MainConfig.class).getDialog();

        PurchaseDialog read = AppRunner.io(dataHelper.getCatalog());
        // Compared as Gson JSON strings, so every serialized field must survive the round trip
        // without relying on PurchaseDialog's equals.
        assertEquals(new Gson().toJson(saved), new Gson().toJson(read));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mapPrefs", Context.MODE_PRIVATE);
        assertEquals("All lucky block packs in one subscription", prefs.getString("price_text", null));
        assertEquals("Lucky Block Craft", dataHelper.getTitle());
        // getUserId returns whatever was stored under the "about" key.
        assertEquals(prefs.getString("about", null), dataHelper.getUserId());
    }
}
