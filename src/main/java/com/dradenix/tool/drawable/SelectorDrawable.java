package com.dradenix.tool.drawable;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.dradenix.tool.CommonUtils;

/**
 * A pressed-state selector built from one drawable: the normal state shows it as is, the pressed
 * state darkens it (mode 0) or makes it half transparent (mode 1).
 */
public class SelectorDrawable extends StateListDrawable {

    public SelectorDrawable(int resId) {
        this(resId, 0);
    }

    public SelectorDrawable(int resId, int mode) {
        Drawable pressed = CommonUtils.getDrawable(resId).mutate();
        if (mode == 1) {
            pressed.setAlpha(128);
        } else {
            pressed.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
        }
        addState(new int[]{android.R.attr.state_pressed}, pressed);
        addState(new int[]{}, CommonUtils.getDrawable(resId));
    }
}
