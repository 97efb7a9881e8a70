/*
 * Detail screen for one content item: it shows the item's text, a preview image pager and up to
 * two action buttons, and forwards clicks, permission results and purchase returns to the
 * presenter. While a file is fetched, a looping video plays inside a loading overlay. When the
 * presenter reports a result, the loop ends, a completion animation runs and the presenter is told
 * the video finished. The billing manager reports purchase state to the presenter.
 */
package com.norvimex.mocraftmo.ui.activities.map;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvimex.mocraftmo.ui.base.BaseActivity;
import com.norvimex.mocraftmo.utils.ui.ButtonTouchListener;
import com.norvimex.mocraftmo.utils.ui.UiUtils;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.ErrorType;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;
import com.norvimex.mocraftmo.ui.activities.map.adapter.ImagePagerAdapter;
import com.norvimex.mocraftmo.ui.activities.purchase.PurchaseActivity;
import com.norvimex.mocraftmo.ui.activities.settings.SettingsActivity;
import com.norvimex.mocraftmo.ui.util.billing.BillingManager;
import com.norvimex.mocraftmo.ui.util.widget.PageControl;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

import java.io.File;

public class MapActivity extends BaseActivity<MapPresenter> implements MapView {

    /**
     * Code under which start launches this screen for a result, so the caller can match the
     * return.
     */
    public static final Integer REQUEST_CODE = 110;

    @BindView(R.id.viewPagerPreview)
    ViewPager vpPreview;
    @BindView(R.id.pageControl)
    PageControl pageControl;
    @BindView(R.id.buttonFirst)
    Button btFirst;
    @BindView(R.id.buttonSecond)
    Button btSecond;
    @BindView(R.id.textViewInfoMessage)
    TextView tvInfoMessage;
    @BindView(R.id.frameLayoutLoading)
    FrameLayout flLoading;
    @BindView(R.id.videoViewMap)
    VideoView videoView;
    @BindView(R.id.viewLoadingBg)
    View viewLoadingBg;
    @BindView(R.id.viewLoadingFg)
    View viewLoadingFg;
    @BindView(R.id.textViewInstalling)
    TextView tvInstalling;
    @BindView(R.id.textViewDone)
    TextView tvDone;

    private Handler handler;
    private BillingManager billingManager;
    /**
     * Set once the presenter reports a download result; while it is false the video restarts on
     * each completion.
     */
    private boolean downloadDone = false;

    public static void start(final Activity activity, final ContentItem element) {
        Intent intent = new Intent(activity, MapActivity.class);
        // The same key is read back in onCreate.
        intent.putExtra("element", element);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Timeline from the call: at 200 ms the video hides, the installing text fades and the loading
     * bar scales to the action bar ratio. At 900 ms the done text fades in and at 2100 ms the
     * overlay fades. At 2400 ms the overlay is hidden and every alpha and scale is reset, so the
     * next playVideo starts from the initial look.
     */
    private void showCompletion() {
        viewLoadingBg.setAlpha(1f);
        viewLoadingFg.setAlpha(0f);
        handler.postDelayed(() -> {
            videoView.setVisibility(View.GONE);
            tvInstalling.animate().alpha(0f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
            viewLoadingBg.animate().scaleY(UiUtils.getActionBarHeightRatio(this, true)).setInterpolator(new FastOutSlowInInterpolator()).setDuration(1000).start();

            handler.postDelayed(() -> tvDone.animate().alpha(1f).setInterpolator(new LinearInterpolator()).setDuration(300).start(), 700);

            // fade out (1900)
            handler.postDelayed(() -> flLoading.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start(), 1900);
            handler.postDelayed(() -> {
                flLoading.setVisibility(View.GONE);
                viewLoadingBg.setScaleY(1f);

                tvInstalling.setAlpha(1f);
                viewLoadingBg.setAlpha(1f);
                viewLoadingFg.setAlpha(1f);
                tvDone.setAlpha(0f);
            }, 2200);
        }, 200);
    }

    @Override
    public void startPurchase(PurchaseDialog dialog) {
        PurchaseActivity.Companion.launchForResult(this);
    }

    @Override
    public void showInfoMessage(String message) {
        tvInfoMessage.setText(message);
    }

    @Override
    public void openFile(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds a file Uri from the path with the MIME type the presenter chose; NEW_TASK starts
        // the viewer in its own task.
        intent.setDataAndType(Uri.fromFile(new File(path)), type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // Buttons are disabled before launch so they stay off while the other app is open, and
            // onResume turns them back on when the user returns.
            setButtonsEnabled(false);
            startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            // No app handles the file type, so the user is told and the buttons are re-enabled
            // here, because the activity never paused and onResume will not run.
            UiUtils.showSnackbar(flLoading, getString(R.string.game_not_installed));
            setButtonsEnabled(true);
        }
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        btFirst.setEnabled(enabled);
        btSecond.setEnabled(enabled);
    }

    @Override
    public void onDownloadResult(boolean success, ErrorType errorType) {
        // Ends the video loop, so the next completion runs showCompletion instead of restarting.
        downloadDone = true;
        tvDone.setText(errorType != null
                ? getString(R.string.error)
                : getString(R.string.done));
        if (errorType != null) {
            UiUtils.showSnackbar(
                    flLoading,
                    getString(errorType == ErrorType.CONNECTION_ERROR ? R.string.no_network_connection : R.string.something_wrong)
            );
        }
    }

    @Override
    public void showPreview(String[] imageUrls) {
        ImagePagerAdapter adapter = new ImagePagerAdapter(imageUrls, this);
        pageControl.setupPageControlWithPager(vpPreview);
        vpPreview.setAdapter(adapter);
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public boolean hasPermissions(String... permissions) {
        // Before API 23 permissions are granted at install time, so there is nothing to check at
        // runtime.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(permission)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void showFirstButton() {
        btFirst.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSecondButton() {
        btSecond.setVisibility(View.VISIBLE);
    }

    @Override
    public void playVideo() {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so callers on any thread can use it.
        runOnUiThread(() -> {
            // Cleared so a result from an earlier run cannot end this loop at its first
            // completion.
            downloadDone = false;
            flLoading.setVisibility(View.VISIBLE);
            flLoading.animate().alpha(1f).setDuration(300).setInterpolator(new LinearInterpolator()).start();

            // 200 ms after the video is prepared, the opaque background fades over 500 ms to
            // reveal it.
            videoView.setOnPreparedListener(mp -> handler.postDelayed(() -> viewLoadingBg.animate().alpha(0f).setDuration(500).setInterpolator(new LinearInterpolator()).start(), 200));
            videoView.setOnCompletionListener(mp -> {
                // The video loops until onDownloadResult sets downloadDone. Then the completion
                // animation plays, the presenter decides what follows, and the flag is cleared for
                // the next run.
                if (!downloadDone) {
                    mp.start();
                }
                else {
                    showCompletion();
                    presenter.onVideoFinished();
                    downloadDone = false;
                }
            });
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + UiUtils.getVideoResForDensity(this)));
            videoView.requestFocus();
            videoView.start();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is handled as a return from the purchase or install screen. Only RESULT_OK marks the
        // presenter purchased, resumes the selected file and hides the banner.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onReturnFromInstall();
                showBanner(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is showing.
        if (flLoading.getVisibility() == View.VISIBLE) return;
        super.onBackPressed();
    }

    @OnClick({R.id.buttonFirst, R.id.buttonSecond, R.id.imageViewAction})
    void onClick(View view) {
        if (view.getId() == R.id.buttonFirst) {
            presenter.onFirstButtonClick();
        }
        else if (view.getId() == R.id.buttonSecond) {
            presenter.onSecondButtonClick();
        }
        else if (view.getId() == R.id.imageViewAction) {
            SettingsActivity.start(this, billingManager.isPurchased());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extra stored by start; the title is read from it immediately.
        ContentItem element = getIntent().getParcelableExtra("element");

        setTitleText(element.getTitle());
        presenter.loadElement(element);

        Typeface typeface = UiUtils.getMinecrafterTypeface(this);
        btFirst.setTypeface(typeface);
        btSecond.setTypeface(typeface);
        tvInstalling.setTypeface(typeface);

        typeface = UiUtils.getOpenSansTypeface(this);
        tvInfoMessage.setTypeface(typeface);

        typeface = UiUtils.getMinecrafterAltTypeface(this);
        tvDone.setTypeface(typeface);

        // Created here, and playVideo and showCompletion both post to it, so they need onCreate to
        // have run.
        handler = new Handler(Looper.getMainLooper());

        btFirst.setOnTouchListener(new ButtonTouchListener(btFirst));
        btSecond.setOnTouchListener(new ButtonTouchListener(btSecond));

        // Each purchase-state report updates the presenter and shows the banner for non-buyers. A
        // true report does not hide it; onActivityResult does that.
        billingManager = new BillingManager(this, isPurchased -> {
            presenter.setPurchased(isPurchased);
            if (!isPurchased) {
                showBanner(true);
            }
            return null;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 209) {
            // 209 is the presenter's storage request. Both the write and read grants must be
            // present, which needs at least two results; otherwise nothing happens.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                presenter.onPermissionsGranted();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the buttons that openFile disabled once the user comes back from the viewer.
        setButtonsEnabled(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_map;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

}
