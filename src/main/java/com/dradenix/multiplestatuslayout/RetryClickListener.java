/*
 * Forwards retry button clicks to the layout's retryClickListener, read at click time so a
 * listener set later still takes effect. When no listener is set, the click is ignored.
 */
package com.dradenix.multiplestatuslayout;

import android.view.View;

/**
 * 重试按钮点击逻辑
 *
 */

class RetryClickListener implements View.OnClickListener {

    private final MJMultipleStatusLayout layout;

    RetryClickListener(MJMultipleStatusLayout statusView) {
        this.layout = statusView;
    }

    @Override
    public void onClick(View v) {
        if (layout.retryClickListener != null) {
            layout.retryClickListener.onClick(v);
        }
    }
}
