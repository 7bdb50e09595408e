/*
 * Custom ViewGroup title bar that lays out a left container holding a back ImageView, a vertical
 * center container with title and subtitle TextViews, a right container of action views, and a
 * one-pixel divider along the bottom. Construction reads styled attributes into fields first and
 * builds the child views from them afterwards, so those fields must be set before initViews runs.
 * onMeasure fixes a default content height and adds an optional status-bar offset on top; onLayout
 * places the side containers against the screen edges and centers the middle region between equal
 * margins. Back clicks go to a registered listener or to the hosting FragmentActivity, and each
 * action view forwards its clicks to its Action through ActionClickListener.
 */
package com.dradenix.titlebar;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MJTitleBar extends ViewGroup implements View.OnClickListener {

    private static final int defaultBackgroundColor = Color.rgb(88, 88, 88);
    private static final int defaultTitleColor = Color.rgb(255, 255, 255);
    /**
     * Alpha 80 out of 255 makes the default subtitle a translucent white.
     */
    private static final int defaultSubTitleColor = Color.argb(80, 255, 255, 255);
    /**
     * Unlike the ARGB defaults above, this is a color resource id, not a color value.
     */
    private static final int defaultLeftTextColor = R$color.mj_title_text_selector;
    private static final int defaultActionTextColor = defaultLeftTextColor;
    /**
     * String resource id; readAttributes substitutes its text when no left text is given.
     */
    private static final int emptyActionText = R$string.action_empty;
    private static final int defaultBackIcon = R$drawable.icon_return_selector;
    private boolean marquee;
    private int backgroundColor;
    private int titleTextColor;
    private int subTitleTextColor;
    private int leftTextColor;
    private int actionTextColor;
    private TextView titleView;
    private TextView subTitleView;
    private OnClickBackListener backClickListener;
    private ImageView backButton;
    private View divider;
    private String leftText;
    private String subTitleText;
    private String titleText;
    private float leftTextSize;
    private float actionTextSize;
    private float titleTextSize;
    private float subTitleTextSize;
    /**
     * Drawable resource id applied as the back button's background, not as its image.
     */
    private int backIconResource;
    private float leftTextDrawablePadding;
    private boolean matchStatusBar;
    private LinearLayout leftContainer;
    private LinearLayout actionContainer;
    private LinearLayout centerContainer;
    private View customTitleView;
    /**
     * Left inset of the left container in pixels; initMetrics sets it to 0.
     */
    private int startPadding;
    /**
     * Gap in pixels kept to the right of the actions: 15dp when withMarginRight is set, otherwise
     * 0.
     */
    private int endPadding;
    private int actionSpacing;
    /**
     * Content height in pixels, used when the parent gives no exact height; the status-bar offset
     * is added on top.
     */
    private int height;
    /**
     * Horizontal positions in onMeasure and onLayout are computed from this display width rather
     * than from the bar's own measured width.
     */
    private int screenWidth;
    private boolean withMarginRight;

    /**
     * Every view made by addAction, in creation order; the insertion index passed to addAction
     * does not affect this order.
     */
    private List<View> actions = new ArrayList<View>();
    public static class ActionList extends LinkedList<Action> {
    }

    public MJTitleBar(Context context) {
        this(context, null);
    }

    public MJTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MJTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale; e.g. 60px at scaledDensity
     * 3.0 gives 20.
     */
    private float pxToSp(float pxValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    /**
     * getDimension returns the default unchanged when the attribute is absent, so equality means
     * unset and the default is returned as an sp value for setTextSize; otherwise the pixel value
     * is converted back to sp. E.g. a 20sp title at scaledDensity 3.0 arrives as 60px and returns
     * 20. A dimension that resolves to exactly the default pixel count is also taken as unset.
     */
    private float resolveTextSize(float dimensionFromXml, int defaultValueForPx) {
        if (dimensionFromXml != defaultValueForPx) {
            return pxToSp(dimensionFromXml);
        }
        return defaultValueForPx;
    }

    /**
     * Uses the system density, so no Context is needed; adding 0.5 before truncating rounds to
     * nearest, e.g. 46dp at density 2.75 is 126.5 + 0.5, giving 127.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * getIdentifier returns 0 when the framework has no dimen of that name, so the method then
     * returns 0.
     */
    private static int getSystemDimen(Resources res, String dimenName) {
        int result = 0;
        int resourceId = res.getIdentifier(dimenName, "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Picks the view type from the action's text: empty or null text gives an image view loaded
     * from getIconRes, otherwise a centered TextView styled with actionTextSize and
     * actionTextColor as they are at call time. Either view routes its click to
     * action.onActionClick through ActionClickListener.
     */
    private View createActionView(final Action action, boolean createButton) {
        View target;
        if (TextUtils.isEmpty(action.getText())) {
            ImageView imageView;
            if (createButton) {
                imageView = new ActionImageButton(getContext());
                target = imageView;
            } else {
                imageView = new ImageView(getContext());
                target = imageView;
            }
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getContext(), action.getIconRes());
            imageView.setImageDrawable(drawable);
        } else {
            TextView textView = new TextView(getContext());
            target = textView;
            textView.setGravity(Gravity.CENTER);
            textView.setText(action.getText());
            textView.setTextSize(actionTextSize);
            // actionTextColor holds a color resource id, so it is resolved to a color here.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), actionTextColor));
        }
        target.setOnClickListener(new ActionClickListener(this, action));
        return target;
    }

    /**
     * Reads the fields filled in by readAttributes, so it must run after obtainAttributes.
     * Children are added in the order left, center, actions, divider.
     */
    private void initViews(Context context) {
        backButton = new ImageView(context);
        centerContainer = new LinearLayout(context);
        leftContainer = new LinearLayout(context);
        actionContainer = new LinearLayout(context);
        divider = new View(context);
        // ViewGroup params: the side containers wrap their content horizontally and take the bar's
        // height, which measureChild then applies.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backButton.setOnClickListener(this);
        backButton.setBackgroundResource(backIconResource);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        centerContainer.addView(titleView);
        centerContainer.addView(subTitleView);
        centerContainer.setGravity(Gravity.CENTER);
        centerContainer.setOrientation(LinearLayout.VERTICAL);
        titleView.setTextSize(titleTextSize);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        // Needs titleView to exist, hence the call after it is created.
        updateTitleEllipsize();
        titleView.setTextColor(titleTextColor);
        titleView.setText(titleText);
        subTitleView.setTextSize(subTitleTextSize);
        subTitleView.setSingleLine();
        subTitleView.setGravity(Gravity.CENTER);
        subTitleView.setEllipsize(TextUtils.TruncateAt.END);
        subTitleView.setTextColor(subTitleTextColor);
        // The subtitle takes no space unless XML supplied subtitle text.
        subTitleView.setVisibility(GONE);
        if (!TextUtils.isEmpty(subTitleText)) {
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(subTitleText);
        }
        addView(leftContainer, params);
        addView(centerContainer);
        addView(actionContainer, params);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Keeps the back icon vertically centered inside the full-height left container.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        leftContainer.addView(backButton, layoutParams);

        // Only sets the offset when matching is on; otherwise statusBarOffset keeps its initial 0.
        if (matchStatusBar && isKitKatOrLater()) {
            statusBarOffset = getStatusBarHeight();
        }

        // Goes through the override below, which also stores the color for getBackgroundColor.
        setBackgroundColor(backgroundColor);
    }

    /**
     * Order matters: metrics and attributes fill the fields that the endPadding line and initViews
     * read.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        initMetrics();
        obtainAttributes(attrs, defStyle);
        endPadding = dpToPx(withMarginRight ? 15 : 0);
        initViews(context);
    }

    /**
     * Text sizes get small integer defaults that resolveTextSize recognizes and keeps as sp;
     * actionTextColor and backIconResource are read as resource ids, not resolved values.
     * matchStatusBar defaults to true, marquee and withMarginRight to false.
     */
    private void readAttributes(TypedArray ta) {

        leftText = ta.getString(R$styleable.MJTitleBar_mjTbLeftText);
        titleText = ta.getString(R$styleable.MJTitleBar_mjTbTitleText);
        subTitleText = ta.getString(R$styleable.MJTitleBar_mjTbSubTitleText);

        float leftTextSizePx = ta.getDimension(R$styleable.MJTitleBar_mjTbLeftTextSize, 15);
        float titleTextSizePx = ta.getDimension(R$styleable.MJTitleBar_mjTbTitleTextSize, 17);
        float subTitleTextSizePx = ta.getDimension(R$styleable.MJTitleBar_mjTbSubTitleTextSize, 11);

        leftTextSize = resolveTextSize(leftTextSizePx, 15);
        titleTextSize = resolveTextSize(titleTextSizePx, 17);
        subTitleTextSize = resolveTextSize(subTitleTextSizePx, 11);

        actionTextSize = resolveTextSize(ta.getDimension(R$styleable.MJTitleBar_mjTbActionTextSize, 15), 15);
        // Unlike the text sizes, this padding stays in pixels with no sp conversion.
        leftTextDrawablePadding = ta.getDimension(R$styleable.MJTitleBar_mjTbLeftTextDrawablePaddingSize, 10);
        titleTextColor = ta.getColor(R$styleable.MJTitleBar_mjTbTitleTextColor, defaultTitleColor);
        subTitleTextColor = ta.getColor(R$styleable.MJTitleBar_mjTbSubTitleTextColor, defaultSubTitleColor);
        leftTextColor = ta.getColor(R$styleable.MJTitleBar_mjTbLeftTextColor, defaultLeftTextColor);
        actionTextColor = ta.getResourceId(R$styleable.MJTitleBar_mjTbActionTextColor, defaultActionTextColor);
        backgroundColor = ta.getColor(R$styleable.MJTitleBar_mjTbBackgroundColor, defaultBackgroundColor);
        matchStatusBar = ta.getBoolean(R$styleable.MJTitleBar_mjTbMatchStatusBar, true);
        marquee = ta.getBoolean(R$styleable.MJTitleBar_mjTbMarquee, false);
        withMarginRight = ta.getBoolean(R$styleable.MJTitleBar_mjWithMarginRight, false);
        backIconResource = ta.getResourceId(R$styleable.MJTitleBar_mjTbLeftTextIcon, defaultBackIcon);
        if (TextUtils.isEmpty(leftText)) {
            leftText = getContext().getString(emptyActionText);
        }
    }

    private void obtainAttributes(AttributeSet attrs, int defStyle) {
        // defStyle is the default style attribute; the trailing 0 means no default style resource.
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R$styleable.MJTitleBar, defStyle, 0);
        readAttributes(ta);
        // The TypedArray goes back to the pool after reading and must not be touched again.
        ta.recycle();
    }

    private View createDefaultActionView(Action action) {
        return createActionView(action, false);
    }


    private void initMetrics() {
        // Display width in pixels at construction time.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        actionSpacing = dpToPx(8);
        startPadding = dpToPx(0);
        // Default content height of 46dp, replaceable through setHeight.
        height = dpToPx(46);
    }

    private boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= 19;
    }

    private void updateTitleEllipsize() {
        if (marquee) {
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee indefinitely; setSelected(true) is needed for a single-line
            // TextView to start scrolling.
            titleView.setMarqueeRepeatLimit(-1);
            titleView.setSelected(true);
            // Capping the width at half the screen, e.g. 540px on a 1080px display, makes long
            // titles overflow and scroll.
            titleView.setMaxWidth((int) (getScreenWidth() * 0.5f));
        } else {
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private int getScreenWidth() {
        // Queries the default display on every call, separately from the cached screenWidth field.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 状态栏占用的顶部偏移
     */
    private int statusBarOffset = 0;

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        return getSystemDimen(resources, "status_bar_height");
    }

    public View addAction(Action action) {
        // Appends after the existing actions.
        final int index = actionContainer.getChildCount();
        return addAction(action, index);
    }

    /**
     * index follows ViewGroup.addView, so -1 appends and positions count from the left. Text
     * actions get a 15dp right margin; image actions get none.
     */
    public View addAction(Action action, int index) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = createDefaultActionView(action);
        actions.add(view);
        if (view instanceof TextView) {
            params.rightMargin = dpToPx(15);
        }
        params.gravity = Gravity.CENTER_VERTICAL;
        actionContainer.addView(view, index, params);
        return view;
    }

    public void hideBackButton() {
        if (backButton != null) {
            // INVISIBLE, not GONE, keeps the button's width in the left container, so the title
            // stays where it was.
            backButton.setVisibility(INVISIBLE);
        }
    }

    public int getActionCount() {
        // Counts the container's children, so it tracks additions made through either addAction
        // form.
        return actionContainer.getChildCount();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Calls {@link com.dradenix.titlebar.MJTitleBar.OnClickBackListener#onClick(android.view.View)} if one is set,
     * otherwise goes back in the hosting activity.
     */
    @Override
    public void onClick(View backButton) {
        // The parameter shadows the field, so this.backButton is the field; clicks from other
        // views are ignored.
        if (this.backButton == backButton) {
            if (backClickListener != null) backClickListener.onClick(backButton);
            else {
                // Without a listener and with a context that is not a FragmentActivity, the click
                // does nothing.
                if (getContext() instanceof FragmentActivity) {
                    FragmentActivity activity = ((FragmentActivity) getContext());
                    try {
                        // onBackPressed can throw IllegalStateException, for example after the
                        // activity's state is saved; finish() is then used instead.
                        activity.onBackPressed();
                    } catch (IllegalStateException e) {
                        activity.finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the width used by onMeasure and onLayout current after a rotation.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Both side containers are shifted down by statusBarOffset.
        leftContainer.layout(startPadding, statusBarOffset, startPadding + leftContainer.getMeasuredWidth(),
                statusBarOffset + leftContainer.getMeasuredHeight());
        // The right bound is screenWidth while the left bound subtracts endPadding, so the
        // container is laid out endPadding wider than measured and its children, packed from the
        // left, leave that gap at the right edge.
        actionContainer.layout(screenWidth - actionContainer.getMeasuredWidth() - endPadding, statusBarOffset,
                screenWidth, statusBarOffset + actionContainer.getMeasuredHeight());

        // The wider side sets an equal margin on both sides, keeping the title centered on screen;
        // e.g. screenWidth 1080, left 150, actions 300 places the center from 300 to 780.
        if (leftContainer.getMeasuredWidth() > actionContainer.getMeasuredWidth()) {
            centerContainer.layout(leftContainer.getMeasuredWidth(), statusBarOffset,
                    screenWidth - leftContainer.getMeasuredWidth(), getMeasuredHeight());
        } else {
            centerContainer.layout(actionContainer.getMeasuredWidth(), statusBarOffset,
                    screenWidth - actionContainer.getMeasuredWidth(), getMeasuredHeight());
        }
        // Pins the divider to the bottom edge across the bar's own width.
        divider.layout(0, getMeasuredHeight() - divider.getMeasuredHeight(), getMeasuredWidth(),
                getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight;

        // A non-exact height spec is replaced by the default content height, made EXACTLY so
        // children fill it; an exact height is kept as the content height. Either way the offset
        // is added on top, e.g. 127px content plus a 63px offset measures 190px.
        if (mode != MeasureSpec.EXACTLY) {
            maxHeight = statusBarOffset + height;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            maxHeight = statusBarOffset + MeasureSpec.getSize(heightMeasureSpec);
        }

        measureChild(leftContainer, widthMeasureSpec, heightMeasureSpec);
        measureChild(actionContainer, widthMeasureSpec, heightMeasureSpec);
        if (leftContainer.getMeasuredWidth() > actionContainer.getMeasuredWidth()) {
            // Center width is the screen width minus twice the wider side, matching onLayout; e.g.
            // 1080 - 2 × 300 = 480.
            centerContainer.measure(MeasureSpec.makeMeasureSpec(screenWidth - leftContainer.getMeasuredWidth() - leftContainer.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        } else {
            centerContainer.measure(MeasureSpec.makeMeasureSpec(screenWidth - actionContainer.getMeasuredWidth() - actionContainer.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        }
        // The divider's params are MATCH_PARENT by 1px, so it takes the given width.
        measureChild(divider, widthMeasureSpec, heightMeasureSpec);

        // Width is whatever the parent specifies, whatever the mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, maxHeight);
    }

    public void setActionTextColor(int actionTextColor) {
        // Takes a color resource id, resolved in createActionView; only actions created afterwards
        // use it.
        this.actionTextColor = actionTextColor;
    }

    public void setBackIconResource(int backIconResourceId) {
        backIconResource = backIconResourceId;
        // Applied as a background drawable, as in initViews.
        backButton.setBackgroundResource(backIconResource);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // Stored so getBackgroundColor can return it; the constructor also routes through here.
        this.backgroundColor = color;
    }

    public void setCenterClickListener(OnClickListener l) {
        centerContainer.setOnClickListener(l);
    }

    public void setCustomTitleView(View view) {
        // Null restores the built-in title; otherwise the previous custom view is removed, the new
        // one fills the center container below the subtitle, and the built-in title is hidden. The
        // subtitle's visibility is left alone.
        if (view == null) {
            titleView.setVisibility(VISIBLE);
            if (customTitleView != null) {
                // customTitleView keeps its reference after removal.
                centerContainer.removeView(customTitleView);
            }
        } else {
            if (customTitleView != null) {
                centerContainer.removeView(customTitleView);
            }
            LayoutParams customLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            customTitleView = view;
            centerContainer.addView(view, customLayoutParams);
            titleView.setVisibility(GONE);
        }
    }

    public void setDivider(Drawable drawable) {
        divider.setBackgroundDrawable(drawable);
    }

    public void setDividerColor(int resId) {
        // Despite the parameter name, the value is used directly as a color.
        divider.setBackgroundColor(resId);
    }

    public void setDividerHeight(int dp) {
        // Written as pixels without conversion; it takes effect on the next measure pass.
        divider.getLayoutParams().height = dp;
    }

    public void setHeight(int height) {
        // onMeasure uses this only when the parent's height spec is not exact.
        this.height = height;
        // Sets the height without the status-bar offset; the next onMeasure recomputes it.
        setMeasuredDimension(getMeasuredWidth(), this.height);
    }

    /**
     * This and the next two deprecated setters have no effect.
     */
    @Deprecated
    public void setLeftClickListener(OnClickListener l) {

    }

    @Deprecated
    public void setLeftText(int resId) {

    }

    @Deprecated
    public void setLeftText(CharSequence text) {

    }

    /**
     * If true, the title will marquee its text if it can not be fully displayed.
     */
    public void setMarquee(boolean marquee) {
        this.marquee = marquee;
        updateTitleEllipsize();
    }

    @Deprecated
    public void setMatchStatusBar(boolean matchStatusBar) {
        this.matchStatusBar = matchStatusBar;
        // Only raises the offset; passing false leaves any earlier offset, unlike
        // setMatchedStatusBar.
        if (this.matchStatusBar && isKitKatOrLater()) {
            statusBarOffset = getStatusBarHeight();
        }
    }

    public void setMatchedStatusBar(boolean matched) {
        this.matchStatusBar = matched;
        // Also resets the offset to 0 when not matched, so the bar can be switched either way.
        if (this.matchStatusBar && isKitKatOrLater()) {
            statusBarOffset = getStatusBarHeight();
        } else {
            statusBarOffset = 0;
        }
    }

    public void setOnClickBackListener(OnClickBackListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setOnTitleClickListener(OnClickListener l) {
        titleView.setOnClickListener(l);
    }

    public void setSubTitleColor(int color) {
        subTitleView.setTextColor(color);
    }

    public void setSubTitleSize(float dp) {
        // TextView.setTextSize(float) takes the value in sp, as does setTitleSize.
        subTitleView.setTextSize(dp);
    }

    public void setSubTitleText(CharSequence title) {
        subTitleView.setText(title);
        // Shows the subtitle even for empty text.
        subTitleView.setVisibility(VISIBLE);
    }

    public void setTitleBackground(int resId) {
        titleView.setBackgroundResource(resId);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleEllipsize(TextUtils.TruncateAt where) {
        titleView.setEllipsize(where);
    }

    public void setTitleLeftIcon(int resId) {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getContext(), resId);
        // setCompoundDrawables needs bounds, so the drawable gets its intrinsic size; drawables at
        // the other positions are cleared.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        titleView.setCompoundDrawables(drawable, null, null, null);
        titleView.setCompoundDrawablePadding((int) getResources().getDimension(R$dimen._5dp));
    }

    public void setTitleMaxEms(int maxEms) {
        titleView.setMaxEms(maxEms);
    }

    public void setTitleRightIcon(int resId) {
        titleView.setCompoundDrawablePadding((int) getResources().getDimension(R$dimen._4dp));
        // Clears any left icon, since the other positions are given as 0.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setTitleSize(float dp) {
        titleView.setTextSize(dp);
    }

    public void setTitleText(int resId) {
        setTitleText(getResources().getString(resId));
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
        // Hides the subtitle, so a subtitle must be set after the title to stay visible.
        subTitleView.setVisibility(GONE);
    }

    public static interface OnClickBackListener {
        void onClick(View view);
    }

    /**
     * Stores the label from its constructor and leaves onActionClick to subclasses.
     */
    public static abstract class BaseAction implements Action {
        private int iconRes = -1;
        private String text;
        private Context context;

        public BaseAction(String text) {
            this.text = text;
        }

        /**
         * Reports 0; createActionView reads the icon only when the text is empty.
         */
        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public String getText() {
            // Returns the constructor text unless both a context and a positive iconRes are set,
            // in which case iconRes is read as a string resource.
            if (context != null && iconRes > 0) {
                return context.getString(iconRes);
            }
            return text;
        }
    }

    /**
     * Empty text makes createActionView build an image from getIconRes; otherwise the text is
     * shown. onActionClick receives the created view on click.
     */
    public static interface Action {
        int getIconRes();

        String getText();

        void onActionClick(View view);
    }
}
