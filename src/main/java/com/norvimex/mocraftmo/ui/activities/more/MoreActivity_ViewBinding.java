/*
 * Fills MoreActivity's annotated fields from the source view by id, where each Utils.findRequired
 * call fails when its view is missing, and sends clicks on the action image to target.onClick.
 * unbind leaves every field set.
 */
package com.norvimex.mocraftmo.ui.activities.more;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvimex.mocraftmo.ui.util.widget.PageControl;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class MoreActivity_ViewBinding implements Unbinder {
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageViewAction, "field 'ivAction' and method 'onClick'");
    target.ivAction = Utils.castView(view, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
    // The debouncing listener drops a click arriving right after another, so a double tap opens
    // settings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pageControl = Utils.findRequiredViewAsType(source, R.id.pageControl, "field 'pageControl'", PageControl.class);
  }

  @Override
  public void unbind() {
    // bound views are kept
  }
}
