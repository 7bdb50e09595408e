/*
 * Runs the analysis tab screen. setupComponent builds a Dagger component that injects the
 * presenter, and getLayoutId names the layout. onCreateView binds the status view, the title bar
 * and four entry buttons with ButterKnife, and each button's click reaches onClick, which logs an
 * analytics event and opens the matching screen. On the first run for this tab, onCreate shows a
 * guide overlay and saves a flag so the guide is not shown again. onViewCreated uses the bound
 * views, so the binding in onCreateView has to come first.
 */
package com.lannovel.aqi.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.analysis.activity.CalendarActivity;
import com.lannovel.aqi.analysis.calendar.AnalysisPresenter;
import com.lannovel.aqi.analysis.di.DaggerTabAnalysisComponent;
import com.lannovel.aqi.analysis.view.AnalysisView;
import com.lannovel.aqi.ui.widget.a.GuidePrefs;
import com.lannovel.aqi.ui.widget.a.GuideView;
import com.lannovel.aqi.util.FullWidthLayoutHelper;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.titlebar.MJTitleBar;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;

import name.sydalia.base.BaseFragment;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class TabAnalysisFragment extends BaseFragment<AnalysisPresenter> implements AnalysisView {
    View mStatusView;
    MJTitleBar titleBar;

    /**
     * Besides tagging the guide, this string is the key GuidePrefs uses for the first-run flag, so
     * changing it changes which flag is checked.
     */
    private static String TAG = "TabAnalysisFragment";
    /**
     * Assigned in onCreate whether or not the guide ends up being shown.
     */
    GuideView.Builder guideBuilder;
    private Unbinder unbinder;

    /**
     * Both setters reject null, and build throws IllegalStateException if either is missing;
     * inject then places an AnalysisPresenter into this fragment.
     */
    @Override
    protected void setupComponent(AppComponent baseComponent, ActivityModule activityModule) {
        DaggerTabAnalysisComponent.builder()
                .setActivityModule(activityModule)
                .setBaseDependency(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_analysis;
    }

    /**
     * guideBuilder is only assigned in onCreate. Before that it is null, and there is nothing to
     * dismiss.
     */
    public void dismissGuide() {
        if (guideBuilder != null) {
            guideBuilder.dismiss();
        }
    }

    /**
     * Shared by all four click delegates. An id outside the four cases falls through and does
     * nothing. Each case logs its event first, then opens its screen with getContext() as the
     * launch context.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calendar:
                //日历
                EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_AIRQUALITYCALENDAR);
                CalendarActivity.start(getContext());
                break;
            case R.id.city_list:
                //城市列表
                EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_CITYLIST);
                AppRouter.openCityList(getContext());
                break;
            case R.id.month_rank:
                //月排名
                EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_MONTHRANK);
                AppRouter.openRank(getContext());
                break;
            case R.id.city_contrast:
                //城市对比
                EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_CITYCONTRAST);
                AppRouter.openCityCompare(getContext());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideBuilder = new GuideView.Builder(getActivity());
        // The flag is saved before the guide is built, so a later onCreate, for example after the
        // fragment is recreated, finds it set and skips the guide.
        if (GuidePrefs.isFirstRun(getActivity(), TAG)) {
            GuidePrefs.saveFlag(getContext(), TAG, true);
            // Both branches set the same layout, anchor, tag and empty listener; when isKitKat()
            // is true, the only difference is the top padding added below.
            if (CommonUtils.isKitKat()) {
                guideBuilder.setLayoutId(R.layout.l_guide_analysis);
                guideBuilder.setTargetId(R.id.guide_anchor);
                guideBuilder.setTag(TAG);
                // The listener body is empty, so taps on the guide run no action here.
                guideBuilder.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                // shift the guide down by the status bar height
                guideBuilder.setPaddingTop(0, DeviceTool.getStatusBarHeightInternal(), 0, 0);
            } else {
                guideBuilder.setLayoutId(R.layout.l_guide_analysis);
                guideBuilder.setTargetId(R.id.guide_anchor);
                guideBuilder.setTag(TAG);
                guideBuilder.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
            guideBuilder.build().show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses the root returned by super. The Unbinder is kept so onDestroyView can
        // release the view references.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check, together with the reset to null, turns a repeated onDestroyView into a
        // no-op, because a second unbind on the binding throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from any of the four opened screens logs
        // another show of the tab.
        EventManager.getInstance().log(EVENT_TAG.SHOW_TAB_ANALYSE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // titleBar and mStatusView are set by the binding in onCreateView, which runs before this
        // method; without the binding they would be null here.
        titleBar.hideBackButton();
        FullWidthLayoutHelper.fitLayoutHeight(mStatusView);
    }
}
