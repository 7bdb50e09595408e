/*
 * Runs the About tab. ButterKnife binds the widgets and click listeners in onCreateView, and
 * onViewCreated then hides the back button, fits the status view's height and shows the app
 * version. Each resume or unhide logs a TAB_SHOW event tagged "about". Taps reach onClick through
 * the listener classes and are dispatched by view id to AppRouter or LinkHelper, while a long
 * press on the header goes to longClickMoji.
 */
package com.lannovel.aqi.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.ThemeView;
import com.lannovel.aqi.setting.injection.DaggerTabSettingFragmentComponent;
import com.lannovel.aqi.setting.presenter.LanguagePresenter;
import com.lannovel.aqi.util.FullWidthLayoutHelper;
import com.lannovel.aqi.util2.LinkHelper;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.titlebar.MJTitleBar;
import com.dradenix.tool.DeviceTool;

import name.sydalia.base.BaseFragment;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class TabSettingFragment extends BaseFragment<LanguagePresenter> implements ThemeView {
    /**
     * Widget fields are package-private so TabSettingFragment_ViewBinding can assign them; they
     * are null before onCreateView binds and after the binding's unbind clears them.
     */
    MJTitleBar titleBar;
    TextView tvKnowMore;
    TextView tvFeed;
    View mStatusView;
    TextView tvVersionInfo;
    TextView tvWechat;
    TextView tvAqiDesc;
    TextView tvAboutLannovel;
    TextView tvFunction;
    TextView tvSetting;
    TextView tvaqiStandard;
    TextView tvaqiEvaluate;
    TextView mRecordView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_setting;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        // Builds the Dagger component, passing the activity module and app component to the
        // builder setters as they are named, and injects this fragment's members.
        DaggerTabSettingFragmentComponent.builder().setAppModule(activityModule).setNetworkModule(
                appComponent).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on onCreateView having bound titleBar, mStatusView and tvVersionInfo already;
        // without that binding these calls would throw NullPointerException.
        super.onViewCreated(view, savedInstanceState);
        titleBar.hideBackButton();
        FullWidthLayoutHelper.fitLayoutHeight(mStatusView);
        tvVersionInfo.setText("Version " + DeviceTool.getVersionName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind builds TabSettingFragment_ViewBinding for this fragment and view, which
        // fills the widget fields and attaches every click listener before onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs only when the tab becomes visible; hiding it records nothing.
        if (!hidden) {
            EventManager.getInstance().log(EVENT_TAG.TAB_SHOW, "about");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the same tab event as onHiddenChanged, so a resume and an unhide both count as a
        // display of the tab.
        EventManager.getInstance().log(EVENT_TAG.TAB_SHOW, "about");
    }

    public void onClick(View view) {
        // Ids with no case fall through and do nothing; only the about, release note, AQI notes,
        // feedback, function introduction and WeChat entries log an event, always before routing.
        switch (view.getId()) {
            case R.id.tv_record:
                LinkHelper.openIcpRecord(getActivity());
                break;
            case R.id.tv_aqi_standard:
                // Both PDF entries pass a localized title string plus a PDF file name to
                // AppRouter.openPdfView.
                AppRouter.openPdfView(getActivity(), getString(R.string.function_standard), "content_standard.pdf");
                break;
            case R.id.tv_aqi_evaluate:
                AppRouter.openPdfView(getActivity(), getString(R.string.function_evaluate), "content_evaluate.pdf");
                break;
            case R.id.tv_about_lannovel:
                EventManager.getInstance().log(EVENT_TAG.CLICK_ABOUT_ABOUTUS);
                // The text pages pass a localized title string plus a text file name to
                // AppRouter.openShowInfo.
                AppRouter.openShowInfo(getActivity(), getString(R.string.table_about), "content_about.txt");
                break;
            case R.id.tv_know_more:
                EventManager.getInstance().log(EVENT_TAG.CLICK_ABOUT_RELEASENOTES);
                AppRouter.openShowInfo(getActivity(), getString(R.string.table_release_note), "content_publish.txt");
                break;
            case R.id.tv_aqi_desc:
                EventManager.getInstance().log(EVENT_TAG.CLICK_ABOUT_AQINOTES);
                AppRouter.openShowInfo(getActivity(), getString(R.string.title_aqi_info), "content_aqi.txt");
                break;
            case R.id.tv_feed:
                EventManager.getInstance().log(EVENT_TAG.CLICK_ABOUT_FEEDBACK);
                AppRouter.openFeedBack(getActivity());
                break;
            case R.id.tv_function:
                EventManager.getInstance().log(EVENT_TAG.CLICK_ABOUT_FUNCTIONINTRODCTION);
                AppRouter.openFunctionIntroduction(getActivity());
                break;
            case R.id.tv_wechat:
                EventManager.getInstance().log(EVENT_TAG.CLICK_ABOUT_WECHATPUBLICACCOUNTS);
                AppRouter.openWeChat(getActivity());
                break;

            case R.id.iv_user_agreement:
                LinkHelper.openUserAgreement(getActivity());
                break;
            case R.id.iv_privacy_policy:
                LinkHelper.openPrivacyPolicy(getActivity());
                break;
            case R.id.tv_setting:
                AppRouter.openFunctionSetting(getActivity());
                break;
            case R.id.back:
                AppRouter.openCopyRight(getActivity());
                break;
        }
    }

    /**
     * Reached from a long press on home_header_tag through LongClickListener; returning true
     * consumes the press, so the view does not also report a click.
     */
    public boolean longClickMoji() {
        AppRouter.openSetting(getActivity());
        return true;
    }

    // Second handler bound to the WeChat entry; does nothing.
    public void onClick() {
    }
}
