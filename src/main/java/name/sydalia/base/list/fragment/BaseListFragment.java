/*
 * Shows one page of list data inside a status layout that switches between loading, content,
 * empty, error and no-network states, driven by a BasePagePresenter through the PageView methods.
 * onCreate reads the page index from the "POSITION" argument and posts a task that asks the
 * presenter to load that page about 100 ms later. The retry listener set in onViewCreated reloads
 * the same page. BaseListFragment_ViewBinding fills in the status layout and root view, so each
 * state method first checks for null and does nothing while the layout is unbound.
 */
package name.sydalia.base.list.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.dradenix.multiplestatuslayout.MJMultipleStatusLayout;

import name.sydalia.base.BaseFragment;
import name.sydalia.base.R;
import name.sydalia.base.presenter.BasePagePresenter;
import name.sydalia.base.view.PageView;

/**
 * Function :通用列表数据展示
 */
public abstract class BaseListFragment<P extends BasePagePresenter> extends BaseFragment<P> implements PageView {
    /**
     * Page index from the arguments, 0 until onCreate runs; package-private so DelayedLoadTask and
     * RetryClickListener can pass it to loadPage.
     */
    int position = 0;
    protected LinearLayout llRoot;
    MJMultipleStatusLayout statusLayout;

    public abstract String getEmptyText();

    protected int getPosition() {
        return position;
    }

    public LinearLayout getLlRoot() {
        return llRoot;
    }

    /**
     * Hook that runs after super.onCreate and before the arguments are read and the load is
     * scheduled; empty by default.
     */
    protected void onPreCreate() {

    }

    @Override
    public void showErrorState(String exceptionMessage) {
        if (statusLayout == null) return;
        statusLayout.showError(exceptionMessage);
    }

    @Override
    public void showLoadingState(String loadingText) {
        if (statusLayout == null) return;
        // An empty text shows the plain loading state; BasePagePresenter.loadPage always passes
        // an empty one.
        if (TextUtils.isEmpty(loadingText)) {
            statusLayout.showLoading();
        } else {
            statusLayout.showLoading(loadingText);
        }
    }

    @Override
    public void showContentState() {
        if (statusLayout == null) return;
        statusLayout.showContent();
    }

    @Override
    public void showNoNetworkState() {
        if (statusLayout == null) return;
        statusLayout.showNoNetwork();
    }

    @Override
    public void showEmpty() {
        if (statusLayout == null) return;
        // getEmptyText() supplies the text for the empty state.
        statusLayout.showEmpty(getEmptyText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate();
        // The arguments bundle must be set before onCreate; a bundle without the key yields 0, the
        // first page.
        position = getArguments().getInt("POSITION");
        // The Handler uses the calling thread's looper, so the load runs on that thread after
        // onCreate has returned.
        new Handler().postDelayed(new DelayedLoadTask(this),100);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (statusLayout != null) statusLayout.setOnRetryClickListener(new RetryClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_base_list;
    }

    @Override
    protected boolean isRootViewCacheable() {
        return true;
    }
}
