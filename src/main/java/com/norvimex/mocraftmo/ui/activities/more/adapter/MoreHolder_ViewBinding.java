/*
 * Assigns MoreHolder's four view fields from the item view by id through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type.
 * ButterKnife.bind in MoreHolder's constructor creates it, and unbind keeps the fields.
 */
package com.norvimex.mocraftmo.ui.activities.more.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class MoreHolder_ViewBinding implements Unbinder {
  public MoreHolder_ViewBinding(MoreHolder target, View source) {
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.imageViewAppIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewAppTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.textViewAppDescription, "field 'tvDescription'", TextView.class);
    target.ibGet = Utils.findRequiredViewAsType(source, R.id.imageButtonGetIt, "field 'ibGet'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // bound views are kept
  }
}
