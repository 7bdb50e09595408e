/*
 * Removes the guide page when its target view is clicked, then calls the builder's optional
 * listener.
 */
package com.lannovel.aqi.ui.widget.a;

import android.view.View;

class GuideClickListener implements View.OnClickListener {

    final GuideView.Builder builder;

    GuideClickListener(GuideView.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.dismiss();
        if (builder.clickListener != null) {
            // Passes the guide's root view, not the clicked target.
            builder.clickListener.onClick(builder.guide.guideView);
        }
    }
}
