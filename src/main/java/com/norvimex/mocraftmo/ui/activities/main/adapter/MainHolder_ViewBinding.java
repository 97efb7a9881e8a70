/*
 * Assigns the row holder's view fields by id from the inflated item view. findRequiredViewAsType
 * throws when an id is missing or its view has another type, so a layout mismatch shows up as soon
 * as the holder is bound.
 */
package com.norvimex.mocraftmo.ui.activities.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvimex.mocraftmo.ui.util.widget.TrimLayout;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class MainHolder_ViewBinding implements Unbinder {
    public MainHolder_ViewBinding(MainHolder target, View view) {
        target.clItem = Utils.findRequiredViewAsType(view, R.id.constraintLayoutItem, "field 'clItem'", ConstraintLayout.class);
        target.ivElement = Utils.findRequiredViewAsType(view, R.id.imageViewElement, "field 'ivElement'", ImageView.class);
        target.tvElement = Utils.findRequiredViewAsType(view, R.id.textViewElement, "field 'tvElement'", TextView.class);
        target.trimLayout = Utils.findRequiredViewAsType(view, R.id.trimLayout, "field 'trimLayout'", TrimLayout.class);
        // No cast is needed because the field is a plain View.
        target.line = Utils.findRequiredView(view, R.id.viewLine, "field 'line'");
    }

    @Override
    public void unbind() {
        // bound views are kept
    }
}
