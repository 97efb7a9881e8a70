/*
 * Shows the settings screen: it styles two labels, gives the About and Share icons touch feedback,
 * and hides the action icon. A caller opens it through start(), which passes the purchase flag as
 * an extra and expects a result under REQUEST_CODE. onCreate reads that flag back and shows a
 * banner only when it is false, and onClick forwards the flag to the About screen.
 */
package com.norvimex.mocraftmo.ui.activities.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.norvimex.mocraftmo.ui.base.BaseActivity;
import com.norvimex.mocraftmo.utils.ui.ButtonTouchListener;
import com.norvimex.mocraftmo.utils.ui.UiUtils;
import com.norvimex.mocraftmo.ui.activities.about.AboutActivity;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class SettingsActivity extends BaseActivity<SettingsMvpPresenter> implements SettingsMvpView {

    /**
     * Request code handed to startActivityForResult by start(), so the calling activity can match
     * the result this screen returns.
     */
    public static final Integer REQUEST_CODE = 115;

    @BindView(R.id.imageViewAction) ImageView ivAction;

    @BindViews({R.id.textViewAbout, R.id.textViewShare}) TextView[] textViews;

    @BindViews({R.id.imageViewAbout, R.id.imageViewShare}) ImageView[] imageViews;

    /**
     * Stays false until onCreate fills it from the "purchased" extra.
     */
    private boolean purchased = false;

    public static void start(Activity activity, Boolean purchased) {
        Intent starter = new Intent(activity, SettingsActivity.class);
        starter.putExtra("purchased", purchased);
        activity.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    /**
     * The view binding wires this handler to both icons; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.imageViewAbout, R.id.imageViewShare}) void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewAbout:
                AboutActivity.start(this, purchased);
                break;
            case R.id.imageViewShare:
                shareApp();
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility") @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.settings);

        for (TextView textView : textViews)
            textView.setTypeface(UiUtils.getMinecrafterTypeface(this));

        ivAction.setVisibility(View.INVISIBLE);

        for (ImageView imageView: imageViews)
            imageView.setOnTouchListener(new ButtonTouchListener(imageView));

        // A missing extra reads as false, so the banner shows unless the caller passed true.
        purchased = getIntent().getBooleanExtra("purchased", false);
        if (!purchased)
            showBanner(true);
    }

    @Override protected boolean hasBackButton() {
        return true;
    }
}
