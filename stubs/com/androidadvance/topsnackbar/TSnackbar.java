/*
 * Stand-in for the top-snackbar library (com.androidadvance.topsnackbar), which no registry serves.
 * Written from its one caller (BaseActivity.showTSnackBar): a message bar shown at the top of the
 * screen for the given number of milliseconds, whose text view has the id snackbar_text.
 */
package com.androidadvance.topsnackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TSnackbar {
    private final ViewGroup parent;
    private final TextView view;
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new TextView(parent.getContext());
        view.setId(com.google.android.material.R.id.snackbar_text);
        view.setText(text);
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar((ViewGroup) view, text, duration);
    }

    public TSnackbar setActionTextColor(int color) {
        view.setLinkTextColor(color);
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Taken as milliseconds: the library's zero or negative LENGTH_ constants end it at once.
        view.postDelayed(() -> parent.removeView(view), duration);
    }
}
