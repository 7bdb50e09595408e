/*
 * Keeps the text on one line and fits it to the width. The text size set at construction is
 * remembered as the maximum, and on every text or size change refit starts again from that maximum
 * and steps down one pixel at a time until the measured text fits the room between the compound
 * paddings or the size reaches 8sp.
 */
package com.lannovel.aqi.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A single-line TextView that shrinks its text, down to 8sp, until it fits its width.
 */
public class AutofitTextView extends TextView {
    private float maxTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        setSingleLine();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit(w);
    }

    private void refit(int width) {
        int room = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before layout the width is 0, so a text change made then returns here and the fitting
        // waits for onSizeChanged.
        if (room <= 0 || maxTextSize <= 0) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        float size = maxTextSize;
        getPaint().setTextSize(size);
        while (size > minSize && getPaint().measureText(getText().toString()) > room) {
            size -= 1;
            getPaint().setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
