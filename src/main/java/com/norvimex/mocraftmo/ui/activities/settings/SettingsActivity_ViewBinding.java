/*
 * Connects SettingsActivity's annotated fields and click handler to views found under the given
 * root view. Every lookup is required, and both icons send clicks through a debouncing listener
 * into the same onClick, which tells them apart by id.
 */
package com.norvimex.mocraftmo.ui.activities.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
    Utils.findRequiredView(source, R.id.imageViewAbout, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    Utils.findRequiredView(source, R.id.imageViewShare, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Array order follows the listed ids, so index 0 is the About view and index 1 the Share view;
    // the image views filled below also get the activity's touch listeners.
    target.textViews = Utils.arrayFilteringNull(new TextView[] {
        Utils.findRequiredViewAsType(source, R.id.textViewAbout, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textViewShare, "field 'textViews'", TextView.class)
    });
    target.imageViews = Utils.arrayFilteringNull(new ImageView[] {
        Utils.findRequiredViewAsType(source, R.id.imageViewAbout, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.imageViewShare, "field 'imageViews'", ImageView.class)
    });
  }

  @Override
  public void unbind() {
    // bound views are kept
  }
}
