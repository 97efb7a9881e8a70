/*
 * Cuts triangular slivers off the top and/or bottom edges of its children so those edges appear
 * slanted. dispatchDraw draws the children into an off-screen layer, then paints triangles with a
 * CLEAR transfer mode to erase pixels, and restores the layer to composite the result. The gravity
 * set through setGravity decides which edges and which side get the deep end of each cut; with no
 * gravity set, nothing is erased.
 */
package com.norvimex.mocraftmo.ui.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TrimLayout extends FrameLayout {

    public enum TrimGravity {
        VERTICAL_LEFT,
        VERTICAL_RIGHT,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Slope angle in degrees, fixed at 6 here; an angle of 0 draws no cut.
     */
    private float cutAngle = 6f;
    /**
     * VERTICAL_* cuts both top and bottom, BOTTOM_* only the top edge and TOP_* only the bottom
     * edge; LEFT or RIGHT picks the side where the cut is deepest.
     */
    private TrimGravity gravity;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private Path path = new Path();

    public TrimLayout(Context context) {
        super(context);
    }

    public TrimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float getCutValue() {
        // Cut depth is half the width divided by tan(90° − angle), which equals half the width
        // times tan(angle); for example, width 400 px at 6° gives 200 / 9.51 ≈ 21 px.
        float tan = (float) Math.tan(Math.toRadians(90d - cutAngle));
        return getWidth() / 2f / tan;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The off-screen layer lets CLEAR erase only this view's own pixels instead of what lies
        // beneath it in the window.
        int saveCount = canvas.saveLayer(0, 0, getWidth(),
                getHeight(), null, Canvas.ALL_SAVE_FLAG);

        super.dispatchDraw(canvas);

        if (cutAngle == 0) return;

        // CLEAR makes every pixel under the drawn path transparent, whatever the paint colour.
        paint.setXfermode(xfermode);

        if (gravity == TrimGravity.VERTICAL_LEFT || gravity == TrimGravity.BOTTOM_LEFT) {
            path.reset();
            // Triangle along the top edge: from the top-right corner to the top-left corner, then
            // down the left side by the cut depth.
            path.moveTo(getWidth(), 0);
            path.lineTo(0, 0);
            path.lineTo(0, getCutValue());
            path.close();

            canvas.drawPath(path, paint);
        }

        if (gravity == TrimGravity.VERTICAL_RIGHT || gravity == TrimGravity.BOTTOM_RIGHT) {
            path.reset();
            path.moveTo(getWidth(), 0);
            path.lineTo(0, 0);
            // Same top-edge triangle, but the deep point is down the right side.
            path.lineTo(getWidth(), getCutValue());
            path.close();

            canvas.drawPath(path, paint);
        }

        if (gravity == TrimGravity.VERTICAL_LEFT || gravity == TrimGravity.TOP_LEFT) {
            path.reset();
            path.moveTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            // Bottom-edge triangle, deepest at the left side and rising by the cut depth from the
            // bottom-left corner.
            path.lineTo(0, getHeight() - getCutValue());
            path.close();

            canvas.drawPath(path, paint);
        }

        if (gravity == TrimGravity.VERTICAL_RIGHT || gravity == TrimGravity.TOP_RIGHT) {
            path.reset();
            path.moveTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.lineTo(getWidth(), getHeight() - getCutValue());
            path.close();

            canvas.drawPath(path, paint);
        }

        canvas.restoreToCount(saveCount);
        paint.setXfermode(null);
    }

    public void setGravity(TrimGravity gravity) {
        this.gravity = gravity;
    }
}
