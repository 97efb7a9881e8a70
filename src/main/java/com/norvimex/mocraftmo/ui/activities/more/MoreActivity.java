/*
 * Shows other apps as pager pages. The presenter hands a list to showApps, which builds a
 * MoreAdapter whose get-button callback opens that app's store listing, and links the PageControl
 * indicator to the pager. A purchased flag arrives in the launch intent, hides the banner when
 * true, and is passed on to the settings screen opened from the action image.
 */
package com.norvimex.mocraftmo.ui.activities.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvimex.mocraftmo.ui.base.BaseActivity;
import com.norvimex.mocraftmo.model.data.MoreApp;
import com.norvimex.mocraftmo.ui.activities.more.adapter.MoreAdapter;
import com.norvimex.mocraftmo.ui.activities.settings.SettingsActivity;
import com.norvimex.mocraftmo.ui.util.widget.PageControl;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

import java.util.List;

public class MoreActivity extends BaseActivity<MorePresenter> implements MoreView {

    /**
     * Request code that start() passes to startActivityForResult, so the caller can match the
     * result.
     */
    public static final Integer REQUEST_CODE = 111;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageControl)
    PageControl pageControl;

    @BindView(R.id.imageViewAction)
    ImageView ivAction;

    private boolean purchased = false;

    @Override
    public void showApps(List<MoreApp> apps) {
        MoreAdapter adapter = new MoreAdapter(apps, this, marketId -> {
            // The market: URI is tried first; if no installed app handles it, the
            // ActivityNotFoundException is caught and the same id opens as an https store web
            // page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + marketId)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + marketId)));
            }
        });

        pageControl.setupPageControlWithPager(viewPager);
        viewPager.setAdapter(adapter);
    }

    public static void start(Activity activity, Boolean purchased) {
        Intent intent = new Intent(activity, MoreActivity.class);
        intent.putExtra("purchased", purchased);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.imageViewAction)
    void onClick() {
        SettingsActivity.start(this, purchased);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.more_apps);
        // With no extra, purchased stays false, so the banner is shown.
        purchased = getIntent().getBooleanExtra("purchased", false);
        if (!purchased) showBanner(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
