/*
 * A FrameLayout that wraps one content child from XML and swaps it for status views for loading,
 * empty, error and no-network states. Each status view is inflated only when its state is first
 * shown. Attributes read in the constructor pick each state's layout, a light mode and the message
 * text color. The public show methods go through showStatus: it reuses a cached view or inflates
 * and adds one, sets its tv_message text, then setCurrentView makes that view the only visible
 * child. Each view carries its ViewStatus as its tag, which getCurrentStatus reads back, and retry
 * buttons forward clicks to the listener set by setOnRetryClickListener.
 */
package com.dradenix.multiplestatuslayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 封装的多状态切换布局，如加载中、空界面、错误界面
 *
 *
 */
public class MJMultipleStatusLayout extends FrameLayout{

    /**
     * 声明的资源文件
     */
    //空界面默认资源文件
    private static final int emptyLayoutRes = R$layout.msl_empty_view;
    //错误的默认资源文件
    private static final int errorLayoutRes = R$layout.msl_error_view;
    //空网络的默认资源文件
    private static final int noNetworkLayoutRes = R$layout.msl_no_network_view;
    //加载的默认资源文件
    private static final int loadingLayoutRes = R$layout.msl_loading_view;
    //浮层提示的默认资源文件
    private static final int floatTipLayoutRes = R$layout.msl_float_tip_view;
    //默认的主题色
    private static final int defaultPrimaryColor = Color.rgb(66,148,234);

    /**
     * 数据状态
     * 1.内容区域
     * 2.加载中状态
     * 3. 空（为空）的状态
     * 4. 错误的状态
     * 5.空网络状态
     * 6.浮层提示状态
     * 7.未知状态
     */
    public enum ViewStatus {
        /**
         * CONTENT tags the wrapped XML child; getCurrentStatus returns UNKNOWN only when there is
         * no content child.
         */
        CONTENT,
        LOADING,
        EMPTY,
        ERROR,
        NO_NETWORK,
        FLOAT_TIP,
        UNKNOWN
    }


    /**
     * Layout resource ids chosen for each state, each defaulting to the library layout above, plus
     * the text color applied to every status message.
     */
    private int emptyResId,errorResId,loadingResId,noNetworkResId,floatTipResId,primaryColor;

    /**
     * When true, status messages turn white, retry buttons use the light selector and the loading
     * spinner uses the light animation.
     */
    private boolean lightMode;

    /**
     * Status views stay null until their state is first shown and are then cached. contentView is
     * the XML child, and currentView is whichever view was made visible last.
     */
    private View emptyView, errorView, loadingView, noNetworkView, floatTipView, contentView,currentView;

    private int state = 0;

    public MJMultipleStatusLayout(Context context) {
        this(context, null);
    }

    public MJMultipleStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MJMultipleStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义的属性集
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.MJMultipleStatusLayout, defStyleAttr, 0);
        //设置自定义属性集合
        emptyResId = typedArray.getResourceId(R$styleable.MJMultipleStatusLayout_emptyView, emptyLayoutRes);
        // Each getter falls back to the built-in layout when its attribute is not set, so a caller
        // overrides only the states it needs.
        errorResId = typedArray.getResourceId(R$styleable.MJMultipleStatusLayout_errorView, errorLayoutRes);
        noNetworkResId = typedArray.getResourceId(R$styleable.MJMultipleStatusLayout_noNetworkView, noNetworkLayoutRes);
        loadingResId = typedArray.getResourceId(R$styleable.MJMultipleStatusLayout_loadingView, loadingLayoutRes);
        floatTipResId = typedArray.getResourceId(R$styleable.MJMultipleStatusLayout_loadingView, floatTipLayoutRes);
        lightMode = typedArray.getBoolean(R$styleable.MJMultipleStatusLayout_isLightMode, false);
        primaryColor = typedArray.getColor(R$styleable.MJMultipleStatusLayout_primaryColor, defaultPrimaryColor);
        //回收
        typedArray.recycle();
    }

    /**
     * 指定resId，创建相应的View
     */
    private View createStatusView(View status, int resource, ViewStatus viewStatus) {
        // Inflated with this layout as the parent for layout params but not attached;
        // getOrCreateStatusView adds it. The incoming status argument is overwritten, so passing
        // an existing view does not reuse it.
        status = LayoutInflater.from(getContext()).inflate(resource, this, false);
        status.setTag(viewStatus);
        // The layout must contain tv_message, and pb_progress too when light mode is on. The
        // primary color is applied first, and light mode then replaces it with white.
        TextView textView = (TextView) status.findViewById(R$id.tv_message);
        setPrimaryColor(textView);
        ProgressBar pb = (ProgressBar) status.findViewById(R$id.pb_progress);
        if (isLightMode()) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R$color.white));
            pb.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), R$drawable.loading_animated_light));
        }
        return status;
    }

    /**
     * 如果存在指定状态的view，直接返回
     *
     * @param tag 状态标志
     * @return View 资源view
     */
    private View findStatusView(ViewStatus tag) {
        // Returns only an already cached view and never inflates. CONTENT, UNKNOWN and any state
        // not yet shown give null.
        switch (tag) {
            case EMPTY:
                return emptyView;
            case ERROR:
                return errorView;
            case NO_NETWORK:
                return noNetworkView;
            case LOADING:
                return loadingView;
            case FLOAT_TIP:
                return floatTipView;
        }
        return null;
    }

    /**
     * With needToGone true, every other child is set INVISIBLE, so it keeps its layout space. With
     * false, only the given view is revealed and the others stay as they are, so it can sit over
     * the current view; currentView is updated in both cases.
     */
    private void setCurrentView(View currentView, boolean needToGone) {
        this.currentView = currentView;
        if (needToGone) {//view互斥，要么显示内容，要么显示loading等
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child == currentView) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        } else {//view可以叠加，比如顶部浮层提示，刷新成功等
            this.currentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A layout without tv_retry_view simply gets no retry handling.
     */
    private void bindRetryClick(TextView retryButton) {
        if (retryButton == null) {
            return;
        }
        // The listener is attached at inflation but reads retryClickListener on each click, so
        // setOnRetryClickListener works whether it is called before or after the view is shown.
        retryButton.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Either view may be absent from a custom layout, so each is styled only when it was found.
     */
    private void applyLightMode(TextView view, TextView retryView) {
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(getContext(), R$color.white));
        }
        if (retryView != null) {
            retryView.setBackgroundResource(R$drawable.selector_light_retry_btn);
        }
    }

    /**
     * 显示指定状态的View,比如网络错误,空数据,正在加载.根据需要的显示的状态,创建指定的View,如果已经创建了,直接显示.
     *
     * @param viewStatus 需要显示的状态
     * @param tip 需要显示的tip
     * @param exclusive 是否互斥
     */
    private void showStatus(ViewStatus viewStatus, String tip, boolean exclusive) {
        // The cache is checked first; a state's view is inflated and added as a child only the
        // first time that state is shown.
        View statusView = findStatusView(viewStatus);
        if (statusView == null) {
            statusView = getOrCreateStatusView(viewStatus);
            if (statusView == null) {
                throw new IllegalStateException("please check initStatusViewAndAttachRoot()");
            }
            statusView.setTag(viewStatus);
        }
        TextView tvMessage = (TextView) statusView.findViewById(R$id.tv_message);
        // A custom layout given through attributes must keep this id, or every show call for that
        // state throws.
        if (tvMessage == null) {
            throw new IllegalStateException("the status layout must have a TextView with id R.id.tv_message");
        }
        //提示条展示的内容
        tvMessage.setText(tip);
        // For example, showError passes exclusive true, so the error view becomes VISIBLE and the
        // content child INVISIBLE.
        setCurrentView(statusView, exclusive);
    }

    private View createStatusViewWithRetry(View status, int resource, ViewStatus viewStatus) {
        status = LayoutInflater.from(getContext()).inflate(resource, this, false);
        status.setTag(viewStatus);
        TextView textView = (TextView) status.findViewById(R$id.tv_message);
        setPrimaryColor(textView);
        TextView retryView = (TextView) status.findViewById(R$id.tv_retry_view);
        // A non-default primary color also sets the retry button's background; with the default
        // color the button keeps its layout's own background. Light mode runs afterwards, so its
        // selector replaces this color.
        if (primaryColor != defaultPrimaryColor && retryView != null) {
            retryView.setBackgroundColor(primaryColor);
        }
        if (isLightMode()) {
            applyLightMode(textView, retryView);
        }
        bindRetryClick(retryView);
        return status;
    }

    /**
     * 根据需要的状态,创建相应的View并且添加到布局中
     *
     * @param tag 状态标志
     * @return View 资源view
     */
    private View getOrCreateStatusView(ViewStatus tag) {
        // Inflates and caches the view for EMPTY, ERROR, NO_NETWORK or LOADING, then adds it as
        // the last child so it draws above the content. Only the LOADING view is built without
        // retry wiring.
        View statusView = null;
        switch (tag) {
            case EMPTY:
                emptyView = createStatusViewWithRetry(emptyView, emptyResId, ViewStatus.EMPTY);
                statusView = emptyView;
                break;
            case ERROR:
                errorView = createStatusViewWithRetry(errorView, errorResId, ViewStatus.ERROR);
                statusView = errorView;
                break;
            case NO_NETWORK:
                noNetworkView = createStatusViewWithRetry(noNetworkView, noNetworkResId, ViewStatus.NO_NETWORK);
                statusView = noNetworkView;
                break;
            case LOADING:
                loadingView = createStatusView(loadingView, loadingResId, ViewStatus.LOADING);
                statusView = loadingView;
                break;
        }
        addView(statusView);
        return statusView;
    }

    /**
     * Package-private so RetryClickListener can read it at click time; while it is null, retry
     * clicks do nothing.
     */
    View.OnClickListener retryClickListener;

    /**
     * 是否使用了浅色主题
     *
     * @return true 浅色
     */
    private boolean isLightMode() {
        return lightMode;
    }

    /**
     * 设置字体颜色
     *
     * @param tv 改变颜色的TextView
     */
    private void setPrimaryColor(TextView tv) {
        // The caller must pass a non-null view; both inflation paths pass the result of the
        // tv_message lookup.
        tv.setTextColor(primaryColor);
    }
    /**
     * 显示内容view,即,原始的View
     */
    public void showContent() {
        showContentView();
    }

    /**
     * 显示空界面
     *
     * @param tip
     */
    public void showEmpty(String tip) {
        showStatus(ViewStatus.EMPTY, tip, true);
    }

    /**
     * 显示空界面
     *
     * @param resId
     */
    public void showEmpty(int resId) {
        // Looks up the string in the current context first; an unknown id throws
        // Resources.NotFoundException.
        showEmpty(getContext().getString(resId));
    }

    /**
     * 显示错误界面
     *
     * @param errorTip
     */
    public void showError(String errorTip) {
        showStatus(ViewStatus.ERROR, errorTip, true);
    }

    /**
     * 显示无网络界面
     *
     * @param noNetwork
     */
    public void showNoNetwork(String noNetwork) {
        showStatus(ViewStatus.NO_NETWORK, noNetwork, true);
    }

    /**
     * 显示默认无网络界面
     */
    public void showNoNetwork() {
        // Uses the library's no_network string as the message.
        showNoNetwork(getContext().getString(R$string.no_network));
    }

    /**
     * 显示加载界面
     *
     * @param loading
     */
    public void showLoading(String loading) {
        showStatus(ViewStatus.LOADING, loading, true);
    }

    /**
     * 显示加载中界面
     *
     * @param resId
     */
    public void showLoading(int resId) {
        showLoading(getContext().getString(resId));
    }

    /**
     * 显示默认提示的加载中界面
     */
    public void showLoading() {
        showLoading(R$string.loading);
    }

    /**
     * 恢复显示原始的内容布局
     */
    public void showContentView() {
        // Makes the XML child the only visible view again. Status views stay attached and cached
        // for reuse.
        setCurrentView(contentView, true);
    }

    /**
     * 显示默认空界面
     */
    public void showDefaultEmpty() {
        // The message shown is the error_view_hint string.
        showEmpty(R$string.error_view_hint);
    }

    /**
     * 获取当前聚焦状态的view
     *
     * @return View
     */
    public View getCurrentFocusView() {
        // Returns the view made visible last; after a non-exclusive call another child may still
        // be visible under it.
        return currentView;
    }

    /**
     * 获取当前状态
     *
     * @return 对应的状态
     */
    public ViewStatus getCurrentStatus() {
        // With no content child there is nothing to switch, so the result is UNKNOWN. Otherwise
        // the status is read from the tag set on the current view.
        if (contentView == null) {
            return ViewStatus.UNKNOWN;
        } else {
            Object status = currentView.getTag();
            if (status instanceof ViewStatus) {
                return (ViewStatus) status;
            } else {
                // Any code that replaces a status view's tag with something other than a
                // ViewStatus makes this throw.
                throw new IllegalStateException("the tag has been change,please check your code,");
            }
        }
    }

    /**
     * 从xml文件中inflate出layout文件，完成后，会回调这个函数，我们在这里获取自定义View包裹的子View
     */
    @Override
    protected void onFinishInflate() {
        // Runs once the XML children are inflated and before any status view exists, so the child
        // count here covers only the caller's own children.
        super.onFinishInflate();
        // Zero or one child is allowed; with zero, contentView stays null and getCurrentStatus
        // reports UNKNOWN.
        if (getChildCount() > 1) {
            throw new IllegalStateException("this layout can not contains more than one child");
        }
        this.contentView = getChildAt(0);
        if (contentView != null) {
            contentView.setTag(ViewStatus.CONTENT);
        }
        // The content child starts as the current view.
        currentView = contentView;
    }

    /**
     * 设置点击重试的监听器
     */
    public void setOnRetryClickListener(View.OnClickListener retryClickListener) {
        // The stored listener receives the clicked retry view from every status layout that has
        // one.
        this.retryClickListener = retryClickListener;
    }
}
