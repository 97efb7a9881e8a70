/*
 * Main screen: it plays a short splash-to-action-bar animation, lists content items from the
 * presenter and opens a map screen for a tapped item. onCreate wires the list, the title and a
 * billing manager whose purchase callback forwards the result to the presenter. The two icons open
 * the settings or more screen with the current purchase state. Back presses ask for confirmation
 * before finishing, and onResume refreshes items through the presenter only when refreshPending is
 * set.
 */
package com.norvimex.mocraftmo.ui.activities.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvimex.mocraftmo.ui.base.BaseActivity;
import com.norvimex.mocraftmo.utils.ui.StatusBarAnimator;
import com.norvimex.mocraftmo.utils.ui.UiUtils;
import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;
import com.norvimex.mocraftmo.ui.activities.main.adapter.MainAdapter;
import com.norvimex.mocraftmo.ui.activities.map.MapActivity;
import com.norvimex.mocraftmo.ui.activities.more.MoreActivity;
import com.norvimex.mocraftmo.ui.activities.settings.SettingsActivity;
import com.norvimex.mocraftmo.ui.util.billing.BillingManager;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.recyclerViewItems) RecyclerView rvItems;
    @BindView(R.id.actionBar) AppBarLayout actionBar;
    @BindView(R.id.constraintLayoutActionBar) ConstraintLayout clActionBar;
    @BindView(R.id.viewSplashBackground) View splashBg;
    @BindView(R.id.frameLayoutSplash) FrameLayout flSplash;
    @BindView(R.id.textViewTitle1) TextView tvTitle1;

    /**
     * Replaced in initBilling by a manager with a purchase callback; the click handler and
     * onResume read its purchase state.
     */
    private BillingManager billingManager;
    private Handler handler;
    /**
     * When true on resume, onResume asks the presenter to refresh its items.
     */
    private boolean refreshPending = false;
    private int activityResultCount = 0;

    /**
     * The update extra is added only when non-null, so in that case onCreate's getParcelableExtra
     * yields null.
     */
    public static void start(Context context, AppUpdate appUpdate) {
        Intent intent = new Intent(context, MainActivity.class);
        if (appUpdate != null) {
            intent.putExtra("update", appUpdate);
        }
        context.startActivity(intent);
    }

    private void initBilling(AppUpdate appUpdate) {

        // When billing reports a result, a non-purchase first runs onNotPurchased; the flag then
        // reaches the presenter, which gates refreshItems on it. The callback returns null.
        billingManager = new BillingManager(this, purchased -> {
            if (!purchased) {
                onNotPurchased();
            }
            presenter.setPurchased(purchased);
            return null;
        });
    }

    private void showActionBar() {
        actionBar.setVisibility(View.VISIBLE);
        flSplash.setVisibility(View.GONE);
    }

    /**
     * Runs up to three animations of the same duration at once: the status bar colour going from
     * black to the dark primary colour on Lollipop and later, the splash background fading
     * linearly to transparent, and the action bar sliding up.
     */
    private void animateSplashOut(int duration) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            final int startColor = Color.BLACK;
            final int endColor = ContextCompat.getColor(this, R.color.colorPrimaryDark);
            StatusBarAnimator.animateStatusBarColor(getWindow(), startColor, endColor, duration);
        }

        splashBg.animate()
                .alpha(0.0f)
                .setDuration(duration)
                .setInterpolator(new LinearInterpolator())
                .start();

        // Translating by minus its current y moves the bar to the parent's top: a bar at y 200
        // gets translationY -200 and ends at 0, slowing as it arrives.
        clActionBar.animate()
                .translationY(-clActionBar.getY())
                .setDuration(duration)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    private void showExitDialog() {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.e_title));
        builder.setMessage(getString(R.string.e_msg));
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            finish();
        });
        // A null listener on No only lets the dialog dismiss, so the activity stays open.
        builder.setNegativeButton(R.string.no, null);
        builder.create().show();
    }

    private void onNotPurchased() {

    }

    @Override
    public void showNotice(PurchaseDialog purchaseDialog) {
    }

    @Override
    public void showItems(List<ContentItem> items) {

        // A new adapter is built on each call and replaces the previous list; tapping an item
        // starts the map screen for that item.
        MainAdapter adapter = new MainAdapter(items, this, item -> {
            MapActivity.start(this, item);
        });

        rvItems.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // counts returns from other screens, wrapping back to zero at two
        activityResultCount++;
        if (activityResultCount >= 2) {
            activityResultCount = 0;
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Both icons share this handler: the action icon opens settings and any other bound id, here
     * the back icon, opens the more screen. Each screen gets the purchase state as it stands at
     * click time.
     */
    @OnClick({R.id.imageViewAction, R.id.imageViewBack}) void onClick(View view) {

        if (view.getId() == R.id.imageViewAction) {
            SettingsActivity.start(this, billingManager.isPurchased());
        } else {
            MoreActivity.start(this, billingManager.isPurchased());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A manager without a callback is set first; initBilling below replaces it with one that
        // forwards purchase results.
        billingManager = new BillingManager(this, null);
        backButton.setImageResource(R.mipmap.ic_plus);
        handler = new Handler(Looper.getMainLooper());
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        // The title comes from the data helper by way of the presenter.
        setTitleText(presenter.getTitle());
        initBilling(getIntent().getParcelableExtra("update"));
        tvTitle1.setTypeface(UiUtils.getMinecrafterAltTypeface(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams) clActionBar.getLayoutParams();
            // The cast applies to the dimension before the division, so the division is on
            // integers: a 25.0 px status bar height becomes 25, giving a bottom margin of 12.
            lp.bottomMargin =
                    (int)getResources().getDimension(R.dimen.status_bar_height) / 2;
            clActionBar.setLayoutParams(lp);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The black status bar matches the start colour that animateSplashOut fades from.
            getWindow().setStatusBarColor(Color.BLACK);
        }
        // fade the splash out, then show the action bar once the animation is done
        handler.postDelayed(() -> {
            // The fade begins 300 ms after onCreate posts it; showActionBar runs 400 ms later,
            // when the 400 ms animation has ended, 700 ms after the first post.
            animateSplashOut(400);
            handler.postDelayed(() -> showActionBar(), 400);

        }, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A purchase seen when returning to this screen calls showBanner(false).
        if (billingManager.isPurchased()) {
            showBanner(false);
        }
        if (refreshPending) {
            presenter.refreshItems();
        }
        // Cleared whether or not it was set, so one pending flag causes at most one refresh.
        refreshPending = false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }
}
