package com.tortatia.aithesiter.widget.seekbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The bubble above the thumb of an IndicatorSeekBar that shows the tick text while the thumb is
 * dragged; it is a popup window, so a screen can dismiss it.
 */
public class Indicator {
    public final PopupWindow mPopupWindow;
    private final TextView mTextView;

    Indicator(Context context) {
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setBackgroundColor(0xFF266DFF);
        mTextView.setGravity(Gravity.CENTER);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        mTextView.setPadding(padding, padding / 2, padding, padding / 2);
        mPopupWindow = new PopupWindow(mTextView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    /** Shows text above the anchor at x (pixels from its left); not while it is detached. */
    void show(View anchor, float x, String text) {
        mTextView.setText(text);
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offsetX = (int) x - mTextView.getMeasuredWidth() / 2;
        int offsetY = -anchor.getHeight() - mTextView.getMeasuredHeight();
        if (mPopupWindow.isShowing()) {
            mPopupWindow.update(anchor, offsetX, offsetY, -1, -1);
        } else if (anchor.getWindowToken() != null) {
            mPopupWindow.showAsDropDown(anchor, offsetX, offsetY);
        }
    }

    void hide() {
        mPopupWindow.dismiss();
    }
}
