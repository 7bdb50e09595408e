package com.dradenix.titlebar;

import android.content.Context;
import android.widget.ImageView;

/**
 * Icon view of an action built as a button by MJTitleBar.createActionView.
 */
class ActionImageButton extends ImageView {

    ActionImageButton(Context context) {
        super(context);
    }
}
