/*
 * Message list backed by MessagePresenter. onCreate registers this activity for pull-to-refresh
 * and load-more and asks for new messages, and the presenter replies through the MessageView
 * callbacks. Refresh results replace the adapter, while load-more results are appended to it. The
 * status layout switches between content, empty and failed states, and each non-content state sets
 * its own retry listener.
 */
package com.lannovel.aqi.main.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.adapter.MessageListAdapter;
import com.lannovel.aqi.main.injector.DaggerMessageListActivityInjector;
import com.lannovel.aqi.main.presenter.MessagePresenter;
import com.lannovel.aqi.main.view.MessageView;
import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.multiplestatuslayout.MJMultipleStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class MessageListActivity extends BaseActivity<MessagePresenter> implements MessageView, OnRefreshListener, OnLoadMoreListener {
    ListView listView;
    SmartRefreshLayout refreshLayout;
    MJMultipleStatusLayout mJMultipleStatusLayout;
    private MessageListAdapter messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.message_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshFooter) {
        presenter.fetchNewMessages();
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerMessageListActivityInjector.builder()
                .baseModule(appComponent).dataModule(activityModule).build().inject(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout1) {
        presenter.loadLocalMessages();
    }

    @Override
    public void showMessages(final List<MsgInfoEntity.Msg> msgList) {
        // A new adapter is built on each call, so a refresh replaces the list rather than merging
        // into it. The click listener gets the same list, so item positions match. The adapter is
        // stored even when listView is gone.
        messageAdapter = new MessageListAdapter(this, msgList);
        if (listView == null) {
            return;
        }
        listView.setAdapter(messageAdapter);
        listView.setOnItemClickListener(new MessageListActivityItemClickListener(this, msgList));
        // A retry after the empty or failed state brings the list back.
        if (mJMultipleStatusLayout != null) {
            // Leaves the empty or failed state once data arrives.
            mJMultipleStatusLayout.showContent();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void appendMessages(List<MsgInfoEntity.Msg> msgList) {
        // Needs an earlier showMessages, which creates messageAdapter.
        messageAdapter.addItems(msgList);
    }

    @Override
    public void showEmptyMessages() {
        if (mJMultipleStatusLayout != null) {
            mJMultipleStatusLayout.showEmpty("暂无数据");
            this.mJMultipleStatusLayout.setOnRetryClickListener(new MessageListActivitySecondClickListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        presenter.fetchNewMessages();
    }

    @Override
    public void showLoadFailed() {
        if (mJMultipleStatusLayout != null) {
            mJMultipleStatusLayout.showDefaultEmpty();
            this.mJMultipleStatusLayout.setOnRetryClickListener(new MessageListActivityFirstClickListener(this));
        }
    }

    @Override
    public void hideLoadingMessages() {
        // Ends the load-more indicator; the refresh indicator is finished in showMessages.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }
}
