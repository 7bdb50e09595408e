/*
 * Displays one forecast entry: the launching Intent supplies a time, a content text and a level,
 * and the level picks the background gradient of the root layout. setupComponent builds a
 * DaggerAreaForecastDetailComponent and injects the AqiDetailPresenter. The view fields are
 * assigned by AreaForecastDetailActivity_ViewBinding, and onCreate reads them only after
 * super.onCreate returns.
 */
package com.lannovel.aqi.home.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.di.DaggerAreaForecastDetailComponent;
import com.lannovel.aqi.home.presenter.AqiDetailPresenter;
import com.lannovel.aqi.home.view.HomeBaseView;
import com.jaeger.library.StatusBarUtil;
import com.dradenix.titlebar.MJTitleBar;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.DrawableHelper;

public final class AreaForecastDetailActivity extends BaseActivity<AqiDetailPresenter> implements HomeBaseView {


    @BindView(R.id.title_bar)
    MJTitleBar mTitleBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_forecast_detail;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerAreaForecastDetailComponent.builder()
                .setContextModule(activityModule)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleBar.setTitleText("提示");
        mTitleBar.setBackIconResource(R.drawable.icon_ret_white_normal);

        // A missing extra gives null here, and that null is passed to setText as it is.
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");
        // Without a level extra the value 1 is used, so the gradient for level 1 is shown.
        int level = getIntent().getIntExtra("level", 1);

        tvTime.setText(time);
        tvContent.setText(content);
        llRoot.setBackgroundDrawable(DrawableHelper.getAqiBkGradientDrawable(level));

        // Runs after the background is set, making the status bar transparent.
        StatusBarUtil.setTransparent(this);
    }
}
