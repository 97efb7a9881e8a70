/*
 * Wires the map screen's fields and click handlers by id. Each field is looked up in the
 * activity's view and cast to its declared type, and a missing id or wrong type throws. The two
 * buttons and the action image all route to one onClick, which tells them apart by id.
 */
package com.norvimex.mocraftmo.ui.activities.map;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvimex.mocraftmo.ui.util.widget.PageControl;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class MapActivity_ViewBinding implements Unbinder {
    public MapActivity_ViewBinding(MapActivity target, View view) {
        target.vpPreview = Utils.findRequiredViewAsType(view, R.id.viewPagerPreview, "field 'vpPreview'", ViewPager.class);
        target.pageControl = Utils.findRequiredViewAsType(view, R.id.pageControl, "field 'pageControl'", PageControl.class);

        // Fetched as a plain View first, so the same instance can be cast into the field and also
        // given a listener.
        View viewFirst = Utils.findRequiredView(view, R.id.buttonFirst, "field 'btFirst' and method 'onClick'");
        target.btFirst = Utils.castView(viewFirst, R.id.buttonFirst, "field 'btFirst'", Button.class);
        // ButterKnife's DebouncingOnClickListener drops further clicks until its re-enable post
        // runs on the main thread, so a fast double tap reaches onClick once.
        viewFirst.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View viewSecond = Utils.findRequiredView(view, R.id.buttonSecond, "field 'btSecond' and method 'onClick'");
        target.btSecond = Utils.castView(viewSecond, R.id.buttonSecond, "field 'btSecond'", Button.class);
        viewSecond.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tvInfoMessage = Utils.findRequiredViewAsType(view, R.id.textViewInfoMessage, "field 'tvInfoMessage'", TextView.class);
        target.flLoading = Utils.findRequiredViewAsType(view, R.id.frameLayoutLoading, "field 'flLoading'", FrameLayout.class);
        target.videoView = Utils.findRequiredViewAsType(view, R.id.videoViewMap, "field 'videoView'", VideoView.class);
        // The loading layers are only faded and scaled, so they stay plain Views without a cast.
        target.viewLoadingBg = Utils.findRequiredView(view, R.id.viewLoadingBg, "field 'viewLoadingBg'");
        target.tvInstalling = Utils.findRequiredViewAsType(view, R.id.textViewInstalling, "field 'tvInstalling'", TextView.class);
        target.viewLoadingFg = Utils.findRequiredView(view, R.id.viewLoadingFg, "field 'viewLoadingFg'");
        target.tvDone = Utils.findRequiredViewAsType(view, R.id.textViewDone, "field 'tvDone'", TextView.class);

        // The action image has no field; it is only wired to onClick, where it opens settings.
        View viewSettings = Utils.findRequiredView(view, R.id.imageViewAction, "method 'onClick'");
        viewSettings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // bound views are kept
    }
}
