/*
 * Assigns SplashActivity's four view fields from the given root view, each through a required
 * lookup; the background is kept as a plain View, and no click handlers are bound.
 */
package com.norvimex.mocraftmo.ui.activities.splash;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoViewSplash, "field 'videoView'", VideoView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ConstraintLayout.class);
    target.background = Utils.findRequiredView(source, R.id.viewBackground, "field 'background'");
  }

  @Override
  public void unbind() {
    // bound views are kept
  }
}
