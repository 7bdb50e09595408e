/*
 * Click listener that forwards each click on an action view to its Action's onActionClick, passing
 * the clicked view along.
 */
package com.dradenix.titlebar;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final MJTitleBar titleBar;
    final MJTitleBar.Action action;

    ActionClickListener(MJTitleBar titleBar, MJTitleBar.Action action) {
        this.titleBar = titleBar;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.onActionClick(v);
    }
}
