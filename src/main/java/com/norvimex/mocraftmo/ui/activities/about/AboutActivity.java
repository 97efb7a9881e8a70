/*
 * Screen that shows the user id handed over by its presenter and, unless the caller reports a
 * purchase, a banner. It is opened for a result through start, which carries the purchase flag as
 * an intent extra that onCreate reads back; the presenter's create step pushes the id into
 * showAbout.
 */
package com.norvimex.mocraftmo.ui.activities.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvimex.mocraftmo.ui.base.BaseActivity;
import com.norvimex.mocraftmo.utils.ui.UiUtils;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView {

    public static final Integer REQUEST_CODE = 114;

    @BindView(R.id.textViewAbout) TextView tvAbout;
    @BindView(R.id.imageViewAction) ImageView ivAction;

    private boolean purchased = false;

    /**
     * Opens the screen for a result under REQUEST_CODE; the Boolean is unboxed and stored under
     * the "purchased" key that onCreate reads.
     */
    public static void start(Activity activity, Boolean purchased) {

        Intent intent = new Intent(activity, AboutActivity.class);
        intent.putExtra("purchased", purchased);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void showAbout(String userId) {
        tvAbout.setText(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.about);
        // The views are used only after super.onCreate, so they must already be bound when it
        // returns.
        tvAbout.setTypeface(UiUtils.getOpenSansTypeface(this));
        // INVISIBLE hides the action icon but keeps its space in the layout.
        ivAction.setVisibility(View.INVISIBLE);
        // A missing extra reads as false, so the banner is shown unless a purchase was passed in.
        purchased = getIntent().getBooleanExtra("purchased", false);

        if (!purchased) {
            showBanner(true);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
