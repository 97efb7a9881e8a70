/*
 * Helpers for edge-to-edge layouts: one sets layout flags so content can draw under system bars,
 * and the rest react to window insets. doOnApplyWindowInsets records a view's starting padding or
 * margins once, installs a listener passing that record to a callback, and requests an insets pass
 * once the view is attached. applySystemWindowPadding adds chosen system-bar insets onto the
 * recorded padding. Below Lollipop the insets helpers do nothing.
 */
package com.norvimex.mocraftmo.ui.base;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ViewExtensionsKt {

    public static final void setFullScreen(View view, boolean full) {
        // Passing false leaves any existing flags in place rather than clearing them.
        if (full && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }

    }

    // Calls f with the view's initial padding (or margins) each time window insets are dispatched.
    public static final void doOnApplyWindowInsets(final View view, final boolean useViewPadding, final Function3<? super View, ? super WindowInsets, ? super InitialPadding, Unit> f) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Captured once here, not on each dispatch, so repeated passes don't stack: with top
            // padding 16 and a 24 top inset, each pass sets 40, never 64.
            final InitialPadding viewPadding = useViewPadding ? getViewPadding(view) : getMarginPadding(view);
            view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    f.invoke(v, insets, viewPadding);
                    // The insets are returned unconsumed, so child views still receive them.
                    return insets;
                }
            });
            // A listener alone waits for the next dispatch; this forces one so the callback runs
            // promptly.
            requestApplyInsetsWhenAttached(view);
        }

    }

    public static final void applySystemWindowPadding(View view, final boolean left, final boolean top, final boolean right, final boolean bottom) {
        doOnApplyWindowInsets(view, true, new Function3<View, WindowInsets, InitialPadding, Unit>() {

            public void applyPadding(View v, WindowInsets insets, InitialPadding padding) {
                // Each side flag picks whether that side's system window inset is added;
                // unselected sides keep only their recorded padding.
                int insetLeft = left ? insets.getSystemWindowInsetLeft() : 0;
                int insetTop = top ? insets.getSystemWindowInsetTop() : 0;
                int insetRight = right ? insets.getSystemWindowInsetRight() : 0;
                int insetBottom = bottom ? insets.getSystemWindowInsetBottom() : 0;
                v.setPadding(padding.getLeft() + insetLeft, padding.getTop() + insetTop, padding.getRight() + insetRight, padding.getBottom() + insetBottom);
            }

            @Override
            public Unit invoke(View v, WindowInsets insets, InitialPadding padding) {
                this.applyPadding(v, insets, padding);
                return Unit.INSTANCE;
            }

        });
    }

    private static final InitialPadding getViewPadding(View view) {
        return new InitialPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    private static final InitialPadding getMarginPadding(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params that are missing or lack margins yield zero on every side.
        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        return new InitialPadding(params != null ? params.leftMargin : 0, params != null ? params.topMargin : 0,
                params != null ? params.rightMargin : 0, params != null ? params.bottomMargin : 0);
    }

    public static final void requestApplyInsetsWhenAttached(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If the view is not yet attached, the request waits until its first attachment.
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            } else {
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Removing itself first makes the request fire on the first attach only,
                        // not on every re-attach.
                        v.removeOnAttachStateChangeListener(this);
                        v.requestApplyInsets();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }

    }
}
