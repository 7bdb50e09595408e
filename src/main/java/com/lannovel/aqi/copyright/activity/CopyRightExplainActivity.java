package com.lannovel.aqi.copyright.activity;

import android.os.Bundle;

import com.lannovel.aqi.R;
import com.lannovel.aqi.copyright.contract.CopyRightView;
import com.lannovel.aqi.copyright.di.DaggerCopyRightComponent;
import com.lannovel.aqi.copyright.presenter.CopyRightPresenter;
import com.dradenix.titlebar.MJTitleBar;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class CopyRightExplainActivity extends BaseActivity<CopyRightPresenter> implements CopyRightView {


    /**
     * Package-private and without an initializer because only the generated view binding assigns
     * it, and unbind sets it back to null.
     */
    MJTitleBar mTitleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_copy_right_explain;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerCopyRightComponent.builder().setAppModule(activityModule).setBaseComponent(appComponent).build().inject(this);
    }

    /**
     * 活动启动时
     *
     * @param savedInstanceState 保存
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity's setup has happened before the title bar
        // is touched.
        mTitleBar.setTitleText("版权说明");
    }


}
