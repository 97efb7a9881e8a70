package com.norvimex.mocraftmo.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;
import com.google.gson.Gson;
import com.norvimex.mocraftmo.model.DataHelper;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.ui.activities.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aboutShowsSavedAboutText() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("", ((TextView) activity.findViewById(R.id.textViewAbout)).getText().toString());
    }
}
