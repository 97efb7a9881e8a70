/*
 * Animates a window's status bar from one color to another by interpolating ARGB values on every
 * frame.
 */
package com.norvimex.mocraftmo.utils.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.Window;

public class StatusBarAnimator {


    /**
     * The duration is in milliseconds; a null window is allowed and simply makes every update do
     * nothing.
     */
    public static void animateStatusBarColor(Window window, int fromColor, int toColor, int duration) {
        ValueAnimator statusBarColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        statusBarColorAnimator.setDuration(duration);
        statusBarColorAnimator.addUpdateListener(animator -> {
            if (window != null) {
                // ArgbEvaluator produces a boxed Integer, which is unboxed here into the color
                // int.
                window.setStatusBarColor((Integer) animator.getAnimatedValue());
            }
        });
        statusBarColorAnimator.start();
    }
}
