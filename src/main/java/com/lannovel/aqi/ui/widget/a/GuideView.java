package com.lannovel.aqi.ui.widget.a;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

public class GuideView {

    View guideView;
    boolean dismissOnTouch = false;
    private Activity activity;
    private int layoutId, targetViewId;
    private FrameLayout container;
    private String tag;


    protected GuideView() {
    }

    public void show() {
        // Needs build() first, since container and guideView are only set there; a second call
        // adds a view that already has a parent and throws.
        container.addView(guideView);
    }

    public static class Builder {

        GuideView guide;
        View.OnClickListener clickListener;
        private int paddingTop;

        public Builder(Activity context) {
            guide = new GuideView();
            guide.activity = context;
        }

        public Builder setLayoutId(int layoutResId) {
            guide.layoutId = layoutResId;
            return this;
        }

        /**
         * the view to be clicked to dismiss the guide page
         */
        public Builder setTargetId(int viewId) {
            guide.targetViewId = viewId;
            return this;
        }


        /**
         * the padding for the guide page's root view.
         */
        public Builder setPaddingTop(int left, int top, int right, int bottom) {
            paddingTop = top;//just handle the padding of top.
            return this;
        }

        /**
         * called after the given target view is clicked.
         */
        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * the tag of this guide page, must not be empty.
         */
        public Builder setTag(String tag) {
            guide.tag = tag;
            return this;
        }

        /**
         * construct the guide page
         * you must set tag for this page.
         *
         * @return guide page
         */
        public GuideView build() {
            // A null or empty tag throws here, before anything is inflated.
            if (TextUtils.isEmpty(guide.tag)) {
                throw new RuntimeException("the guide page must set page tag");
            }
            // initViews must come first; the following steps quietly skip while guideView is null.
            initViews();
            attachClickListener();
            attachTouchListener();
            applyPadding();
            return guide;
        }


        /**
         * remove the guide page from its container.
         */
        public void dismiss() {
            // Does nothing before build, and removing an already removed view changes nothing, so
            // repeated calls are harmless.
            if (guide.container != null && guide.guideView != null) {
                guide.container.removeView(guide.guideView);
            }
        }

        // attach touch listener to guide page
        // if touch , this guide view will dismiss
        public void attachTouchListener() {
            if (guide.guideView == null) {
                return;
            }
            guide.guideView.setOnTouchListener(new GuideTouchListener(this));
        }

        public void attachClickListener() {
            if (guide.guideView != null) {
                // The target id must exist in the inflated layout, or findViewById returns null
                // and this throws.
                guide.guideView.findViewById(guide.targetViewId).setOnClickListener(new GuideClickListener(this));
            }
        }

        /**
         * find the guide view and get the container of this activity
         */
        public void initViews() {
            guide.container = (FrameLayout) guide.activity.findViewById(android.R.id.content);
            // Inflated without a parent, so the root's layout attributes are dropped and it gets
            // FrameLayout's default match-parent params when shown.
            guide.guideView = View.inflate(guide.activity, guide.layoutId, null);
        }

        public void applyPadding() {
            if (guide.guideView != null) {
                // Left, right and bottom are always 0, replacing any padding from the layout.
                guide.guideView.setPadding(0, paddingTop, 0, 0);
            }
        }
    }
}
