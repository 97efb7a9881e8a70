/*
 * Base for screens that inflate a layout, bind views and forward lifecycle callbacks to a
 * presenter of type P. onCreate sets the layout, binds it, attaches this activity as the
 * presenter's view and calls create(). onStart, onStop and onDestroy each call the matching
 * presenter method after the superclass. Subclasses choose the layout and whether the shared back
 * button shows.
 */
package com.norvimex.mocraftmo.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

import com.norvimex.mocraftmo.utils.ui.UiUtils;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public abstract class BaseActivity<P extends Presenter> extends DaggerAppCompatActivity implements BaseView {

    protected ImageView backButton;

    TextView titleView;

    /**
     * Must be non-null before onCreate, since it is dereferenced there and in every later
     * lifecycle callback.
     */
    protected P presenter;

    protected abstract int getLayoutResId();

    protected abstract boolean hasBackButton();

    protected void showBanner(boolean show) {
        FrameLayout frameLayoutBanner = findViewById(R.id.frameLayoutBanner);
    }

    protected void setTitleText(int id) {
        titleView.setText(getString(id));
    }

    protected void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        // Attached before create() so the presenter already has its view while setting up.
        presenter.attachView(this);

        presenter.create();

        backButton = findViewById(R.id.imageViewBack);
        // When true, the layout must contain imageViewBack; tapping it closes the screen via
        // finish().
        if (hasBackButton()) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(v -> finish());
        }

        titleView = findViewById(R.id.textViewTitle);

        // The title view is optional, so it is styled only when the layout has one.
        if (titleView != null) {
            titleView.setTypeface(UiUtils.getTitleTypeface(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        presenter.stop();
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        String message = getString(R.string.share_message) + "\n" +
                getString(R.string.market_url) + getPackageName();

        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_message));
        share.putExtra(Intent.EXTRA_TEXT, message);

        startActivity(Intent.createChooser(share, getString(R.string.share_intent_text)));
    }
}
