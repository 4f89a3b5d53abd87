/*
 * Stand-in for the swipe-to-reveal layout library (com.daimajia.swipe), which no registry serves.
 * The app only uses it as the root of its bag rows, whose first child is the action view that a
 * swipe would reveal and whose last is the row itself. Without the gesture, this stand-in shows
 * the row with the action view beside it, so that the action stays reachable.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeLayout extends LinearLayout {
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            View action = getChildAt(0);
            removeViewAt(0);
            addView(action);
        }
    }
}
