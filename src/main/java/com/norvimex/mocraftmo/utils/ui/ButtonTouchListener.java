package com.norvimex.mocraftmo.utils.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a button: the view dims while touched. The event is not consumed, so the
 * view's click listener still runs.
 */
public class ButtonTouchListener implements View.OnTouchListener {

    /**
     * This is the view that dims, which need not be the view the listener is set on.
     */
    private final View view;

    public ButtonTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL restores the alpha too, or a press dragged away and cancelled would leave the
            // button dimmed.
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
        }
        return false;
    }
}
