/*
 * Shows one dot per ViewPager page in a single centred table row, with the current page's dot
 * filled. Dot size, spacing, animation time and the two drawables come from styled attributes.
 * After setupPageControlWithPager, an adapter change rebuilds the dots with every fill hidden and
 * shows the current page's fill at once. Each page selection then shrinks the previous fill and
 * grows the new one with a linear scale animation.
 */
package com.norvimex.mocraftmo.ui.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.viewpager.widget.ViewPager;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class PageControl extends TableLayout {

    private TableRow pageRow;

    /**
     * Milliseconds for the fill scale animations; 100 when the attribute is absent.
     */
    private int animDuration;

    /**
     * Index of the dot currently shown as filled; onPageSelected shrinks this dot before moving
     * on.
     */
    private int currentPage;
    private int dotSize;
    private int dotSpacing;
    private Drawable dotBackground;
    private Drawable dotFill;

    public PageControl(Context context) {
        this(context, null);
    }

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row is created and added first; dots are later added to it rather than to this
        // layout.
        initPageRow();
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.PageControl, 0, 0);
        try {
            animDuration = typedArray.getInteger(R.styleable.PageControl_animDuration, 100);
            // Defaults are in pixels: a 100 px square dot and 10 px margins on each side.
            dotSize = typedArray.getDimensionPixelSize(R.styleable.PageControl_dotSize, 100);
            dotSpacing = typedArray.getDimensionPixelSize(R.styleable.PageControl_dotSpacing, 10);
            dotBackground = typedArray.getDrawable(R.styleable.PageControl_dotBackground);
            dotFill = typedArray.getDrawable(R.styleable.PageControl_dotFill);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Each dot is a square frame of dotSize with dotSpacing on both sides, so neighbouring frames
     * sit 2 × dotSpacing apart (20 px by default). The frame shows dotBackground, and its child
     * fills it with dotFill at scale 0, so only the background shows until the dot becomes active.
     */
    private FrameLayout createDot() {
        FrameLayout horizontalSpacer = new FrameLayout(getContext());

        TableRow.LayoutParams itemSpace = new TableRow.LayoutParams(dotSize, dotSize);
        itemSpace.leftMargin = dotSpacing;
        itemSpace.rightMargin = dotSpacing;
        horizontalSpacer.setLayoutParams(itemSpace);

        if (dotBackground != null) {
            horizontalSpacer.setBackgroundDrawable(dotBackground);
        }

        View dotView = new View(getContext());
        FrameLayout.LayoutParams onPageLayoutParams
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        dotView.setLayoutParams(onPageLayoutParams);
        dotView.setScaleX(0);
        dotView.setScaleY(0);
        if (dotFill != null) {
            dotView.setBackgroundDrawable(dotFill);
        }

        horizontalSpacer.addView(dotView);

        return horizontalSpacer;
    }

    /**
     * Grows the fill to full size, animated or instantly; null frames or frames without a child
     * are ignored, which covers getChildAt returning null for an index past the last dot.
     */
    private void setItemActive(FrameLayout itemLayout, boolean animate) {
        if (itemLayout == null)
            return;
        View itemView = itemLayout.getChildAt(0);
        if (itemView == null) return;
        if (animate) {
            itemView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(new LinearInterpolator())
                    .setDuration(animDuration)
                    .start();
        } else {
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
        }
    }

    private void initPageRow() {
        pageRow = new TableRow(getContext());
        TableLayout.LayoutParams rowLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        pageRow.setGravity(Gravity.CENTER_HORIZONTAL);
        pageRow.setLayoutParams(rowLayoutParams);
        addView(pageRow);
    }

    /**
     * Always animates; there is no instant path for shrinking.
     */
    private void setItemInactive(FrameLayout itemLayout) {
        if (itemLayout == null)
            return;
        View itemView = itemLayout.getChildAt(0);
        if (itemView == null) return;
        itemView.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setInterpolator(new LinearInterpolator())
                .setDuration(animDuration)
                .start();
    }

    /**
     * Dots are built only by the adapter-change listener, so an adapter already set before this
     * call gives no dots until an adapter is set again. A null pager is ignored.
     */
    public void setupPageControlWithPager(final ViewPager viewPager) {
        if (viewPager == null) return;
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> {
            // Old dots are removed first, so a null new adapter leaves the row empty.
            pageRow.removeAllViews();
            if (newAdapter == null) return;
            if (newAdapter.getCount() > 0) {
                for (int i = 0; i < newAdapter.getCount(); i++) {
                    pageRow.addView(createDot());
                }
                // Example: 3 pages with current item 1 builds three hidden dots, shows the second
                // one without animation and records 1.
                setItemActive((FrameLayout) pageRow.getChildAt(pager.getCurrentItem()), false);
                currentPage = pager.getCurrentItem();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Shrinks the dot recorded for the old page before growing the new one;
                // currentPage is updated last, otherwise the next selection would shrink the wrong
                // dot.
                setItemInactive((FrameLayout) pageRow.getChildAt(currentPage));
                setItemActive((FrameLayout) pageRow.getChildAt(pos), true);
                currentPage = pos;
            }
        });
    }
}
