/*
 * Binds the main screen's list, action bar, splash views and title into the activity's fields by
 * id, and routes clicks on the action and back icons to the activity's onClick. Each lookup
 * carries a description of its field or method, so a missing view fails with that name in the
 * error.
 */
package com.norvimex.mocraftmo.ui.activities.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;
import com.google.android.material.appbar.AppBarLayout;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(final MainActivity target, View view) {
        target.rvItems = Utils.findRequiredViewAsType(view, R.id.recyclerViewItems, "field 'rvItems'", RecyclerView.class);
        target.actionBar = Utils.findRequiredViewAsType(view, R.id.actionBar, "field 'actionBar'", AppBarLayout.class);
        target.clActionBar = Utils.findRequiredViewAsType(view, R.id.constraintLayoutActionBar, "field 'clActionBar'", ConstraintLayout.class);
        // The splash background is bound as a plain View, so no type check is made for it.
        target.splashBg = Utils.findRequiredView(view, R.id.viewSplashBackground, "field 'splashBg'");
        target.flSplash = Utils.findRequiredViewAsType(view, R.id.frameLayoutSplash, "field 'flSplash'", FrameLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(view, R.id.textViewTitle1, "field 'tvTitle1'", TextView.class);

        // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
        // still being handled, so a quick double tap opens one screen. Both icons pass their own
        // view, which lets onClick branch on its id.
        Utils.findRequiredView(view, R.id.imageViewAction, "method 'onClick'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

        Utils.findRequiredView(view, R.id.imageViewBack, "method 'onClick'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    @Override
    public void unbind() {
        // bound views are kept
    }
}
