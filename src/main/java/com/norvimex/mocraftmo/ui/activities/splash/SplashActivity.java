/*
 * Runs the launch screen. Once the BillingManager signals through its callback, the intro video
 * plays and the presenter starts loading content at the same time. The presenter answers through
 * proceed(), which holds navigation until at least minCountDownMills have passed since playback
 * began. It then opens the main screen for a purchaser or the purchase screen otherwise, and
 * finishes this activity either way. The video's listeners drive the reveal: the background hides
 * the video until it is prepared, covers it again at the end, and shrinks to action-bar height
 * before the bar fades in.
 */
package com.norvimex.mocraftmo.ui.activities.splash;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.norvimex.mocraftmo.ui.base.BaseActivity;
import com.norvimex.mocraftmo.utils.ui.UiUtils;
import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.ui.activities.main.MainActivity;
import com.norvimex.mocraftmo.ui.activities.purchase.PurchaseActivity;
import com.norvimex.mocraftmo.ui.util.billing.BillingManager;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class SplashActivity extends BaseActivity<SplashMvpPresenter> implements SplashMvpView {

    @BindView(R.id.videoViewSplash) VideoView videoView;
    @BindView(R.id.textViewTitle) TextView tvTitle;
    @BindView(R.id.actionBar) ConstraintLayout actionBar;
    @BindView(R.id.viewBackground) View background;

    /**
     * Minimum time in milliseconds from playIntroVideo to navigation; proceed() waits out whatever
     * part of it remains.
     */
    private int minCountDownMills = 3800;

    private long startTime;

    private BillingManager billingManager;

    /**
     * Bound to the main looper, so every delayed step runs on the UI thread.
     */
    private Handler handler;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        handler = new Handler(Looper.getMainLooper());

        tvTitle.setTypeface(UiUtils.getMinecrafterAltTypeface(this));

        // This callback is the only caller of playIntroVideo, so neither the video nor content
        // loading starts until billing reports back.
        billingManager = new BillingManager(this, aVoid -> {
            playIntroVideo();
            return null;
        });
    }

    private void playIntroVideo() {
        // Recorded before loadContent so proceed() measures the wait from the same moment.
        startTime = System.currentTimeMillis();
        presenter.loadContent();
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + UiUtils.getVideoResForDensity(this)));
        videoView.setOnCompletionListener(mp -> {
            background.setAlpha(1f);
            // After the video ends, 150 ms later the video is hidden and the background scales
            // over 1000 ms; 700 ms into that, the action bar fades in over 300 ms, so both finish
            // about 1150 ms after completion.
            handler.postDelayed(() -> {
                videoView.setVisibility(View.INVISIBLE);
                findViewById(R.id.constraint_video).setVisibility(View.INVISIBLE);
                background.animate()
                        .scaleY(UiUtils.getActionBarHeightRatio(this, false))
                        .setInterpolator(new FastOutSlowInInterpolator())
                        .setDuration(1000)
                        .start();
                handler.postDelayed(() -> {
                    actionBar.animate()
                            .alpha(1f)
                            .setInterpolator(new LinearInterpolator())
                            .setDuration(300)
                            .start();
                }, 700);
            }, 150);
        });
        videoView.setOnPreparedListener(mp -> handler.postDelayed(() -> background.setAlpha(0), 200));
        videoView.requestFocus();
        videoView.start();
    }

    @Override
    public void proceed(AppUpdate appUpdate) {
        // Example: if the presenter answers 1200 ms after startTime, the navigation below runs
        // 2600 ms later; at 3800 ms or more it runs at once.
        int fetchTime = (int) (System.currentTimeMillis() - startTime);
        if (fetchTime < minCountDownMills) {
            handler.postDelayed(() -> {
                if (billingManager.isPurchased()) {
                    MainActivity.start(this, appUpdate);
                    finish();
                    overridePendingTransition(R.anim.none, R.anim.none);
                } else {
                    PurchaseActivity.Companion.launch((Context) this);
                    finish();
                }
            }, minCountDownMills - fetchTime);
        } else {
            if (billingManager.isPurchased()) {
                MainActivity.start(this, appUpdate);
                finish();
                overridePendingTransition(R.anim.none, R.anim.none);
            } else {
                PurchaseActivity.Companion.launch((Context) this);
                finish();
            }
        }
    }

}
