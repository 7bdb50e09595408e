/*
 * TextView that shows a dash wherever its text would be the string "-1".
 */
package com.lannovel.aqi.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AqiTextView extends TextView {

    public AqiTextView(Context context) {
        super(context);
    }

    public AqiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AqiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // String.equals matches only a String argument, so a spanned or builder CharSequence
        // holding -1 is shown unchanged.
        if ("-1".equals(text)) {
            text = "—";
        }
        super.setText(text, type);

    }
}
