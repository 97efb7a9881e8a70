/*
 * Binds the about screen's text and image views into the activity's fields by id; each lookup
 * names its field, so a missing or wrongly typed view fails with that name in the error.
 */
package com.norvimex.mocraftmo.ui.activities.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class AboutActivity_ViewBinding implements Unbinder {

    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        target.tvAbout = Utils.findRequiredViewAsType(view, R.id.textViewAbout, "field 'tvAbout'", TextView.class);
        target.ivAction = Utils.findRequiredViewAsType(view, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        // bound views are kept
    }
}
