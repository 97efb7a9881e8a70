/*
 * Static helpers for screen measurements, asset typefaces, a density-matched video resource and a
 * restyled Snackbar. The typeface getters load the font file from assets again on every call.
 * getScreenHeight and getActionBarHeightRatio require the context to be an Activity.
 */
package com.norvimex.mocraftmo.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;
import com.google.android.material.snackbar.Snackbar;

public class UiUtils {

    /**
     * Example with fullscreen true: an action bar of 168 px, a screen height of 2000 and a status
     * bar dimension of 63 give 168 / 2063 ≈ 0.081; the cast makes the division float.
     */
    public static float getActionBarHeightRatio(Context context, boolean fullscreen) {
        return ((float) (getActionBarHeight(context)) / (getScreenHeight(context) + (fullscreen ? context.getResources().getDimension(R.dimen.status_bar_height) : 0)));
    }

    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        // Returns 0 when the theme does not resolve actionBarSize, which makes the ratio above 0
        // as well.
        return 0;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static Typeface getOpenSansTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/opensans_regular.ttf");
    }

    public static Typeface getTitleTypeface(Context context) {
        return getMinecrafterAltTypeface(context);
    }

    public static Typeface getMinecrafterTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/minecrafter.ttf");
    }

    public static Typeface getMinecrafterAltTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/minecrafter_alt.ttf");
    }

    /**
     * Density 1.0 picks mdpi, 2.625 picks xxhdpi (the range above 2.0 up to 3.0), and any value
     * above 3.0 falls through to xxxhdpi.
     */
    public static int getVideoResForDensity(Context context) {
        float density = context.getResources().getDisplayMetrics().density;

        if (density <= 1.0f) {
            return R.raw.video_mdpi;
        } else if (density > 1.0f && density <= 1.5f) {
            return R.raw.video_hdpi;
        } else if (density > 1.5f && density <= 2.0f) {
            return R.raw.video_xhdpi;
        } else if (density > 2.0f && density <= 3.0f) {
            return R.raw.video_xxhdpi;
        }
        return R.raw.video_xxxhdpi;
    }

    public static void showSnackbar(View v, String text) {
        Snackbar mSnackbar = Snackbar.make(v, "", Snackbar.LENGTH_SHORT);
        FrameLayout layout = (Snackbar.SnackbarLayout) mSnackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.colorPrimary));
        TextView tv = layout.findViewById(R.id.snackbar_text);
        // INVISIBLE hides the built-in text but keeps its space, so the Snackbar keeps its usual
        // height.
        tv.setVisibility(View.INVISIBLE);

        // Inflate the custom snackbar layout
        View snackView = LayoutInflater.from(v.getContext()).inflate(R.layout.snack_bar, null);
        TextView tv_snack = snackView.findViewById(R.id.textViewSnackMessage);
        tv_snack.setTypeface(getMinecrafterTypeface(v.getContext()));
        tv_snack.setText(text);
        // Index 0 puts the custom view first in the frame, so it is drawn under the other
        // children.
        layout.addView(snackView, 0);
        mSnackbar.show();
    }
}
