/*
 * Shows the current air-quality card of the home page: an arc gauge for the AQI, the primary
 * pollutant, update time, weather summary, nearest-station AQI and a message tip, plus a pop-up
 * with per-pollutant values and bars. The constructor prepares a small text pop-up and the
 * pollutant label spans. initView binds the layout fields through
 * AqiInfoViewController_ViewBinding, sizes the card to the screen, attaches a
 * WeatherParamViewController and ties EventBus registration to the view's attach state. bindData
 * and updateAddress write into the bound views, so they rely on initView having run first; click
 * listeners receive this controller and, where needed, the bound CurrentBean.
 */
package com.lannovel.aqi.home.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.view.HorizontalProgress;
import com.lannovel.aqi.util.PopupDismissTimer;
import com.lannovel.aqi.util2.PollutantSpans;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.mjcommontool.util.DensityUtil;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.model.entity.WeatherBean;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.AqiValueType;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.DrawableHelper;
import name.sydalia.viewcontroller.ViewController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * aqi 信息
 */
public class AqiInfoViewController extends ViewController<HomePageEntity.CurrentBean> {
    /**
     * Created and attached to flAqiParamContainer in initView; bindData feeds it a WeatherBean
     * that holds only today and tomorrow.
     */
    WeatherParamViewController paramController;
    /**
     * Pixel size of the small text pop-up, set in initPopup from 150dp by 80dp.
     */
    int                        popupWidth, popupHeight;
    /**
     * This view and the others declared down to rlWindEntry are assigned by
     * AqiInfoViewController_ViewBinding when initView calls ButterKnife.bind. That binding's
     * unbind sets them back to null.
     */
    TextView          tvDescAqi;
    TextView          tvLiveTip;
    LinearLayout      llLiveTip;
    FrameLayout       flAqiParamContainer;
    RelativeLayout    llRootAqi;
    TextView          tvAddress;
    TextView          tvUpdateTime;
    TextView          tvAreaForecast;
    TextView          tvAqiValue;
    TextView          tvMessageTip;
    TextView          tvWeather;
    TextView          tvWeatherTemperature;
    ImageView         ivWind;
    TextView          tvWind;
    ImageView         ivHumidity;
    TextView          tvHumidity;
    RelativeLayout    rlWindEntry;
    /**
     * Not part of the binding; initView looks it up by R.id.mArcDashBoard.
     */
    ArcProgress arcProgress;
    private PopupDismissTimer            popupTimer;
    /**
     * Text view and window of the small pop-up built once in initPopup; showDetailPopup builds its
     * own separate window in a local variable with the same name.
     */
    private TextView                     tvPopupText;
    private PopupWindow                  popupWindow;
    /**
     * These detail-popup views are reassigned on each showDetailPopup call to the views of the
     * layout it has just inflated.
     */
    private RelativeLayout               pm25Container, pm10Container, so2Container, no2Container,
            o3Container, coContainer;
    private HorizontalProgress           pm25Progress, pm10Progress, so2Progress, no2Progress,
            o3Progress, coProgress;
    private TextView                     tvPm25, tvPm10, tvSo2, tvNo2, tvO3, tvCo;
    private TextView tvPm25Label, tvPm10Label, tvSo2Label, tvNo2Label, tvO3Label, tvCoLabel;
    /**
     * Filled once by the constructor with keys PM2.5, PM10, SO2, NO2 and O3. No CO entry exists,
     * so the CO label keeps its resource string.
     */
    private Map<String, SpannableString> aqiLabels = new HashMap<>();
    /**
     * Point at the same view ids as tvSo2Label, tvNo2Label and tvO3Label.
     */
    private TextView                     tvSo2Span, tvNo2Span, tvO3Span;
    /**
     * The CityBean passed in at construction; updateCityLocation writes coordinates into this same
     * object.
     */
    private CityBean city;

    public AqiInfoViewController(Context context, CityBean cityBean) {
        super(context);
        city = cityBean;
        // Both steps need only the context, so they can run before any view is inflated or bound.
        initPopup();
        initAqiLabels();
    }

    /**
     * 更新城市的位置信息
     */
    final void updateCityLocation() {
        // When no EPA history location is stored, the method does nothing. Otherwise it overwrites
        // the city's centre coordinates before opening the all-sites screen, so that screen
        // receives the updated city.
        MJLocation mjLocation =
                HistoryLocationHelper.getHistoryLocation(getContext(), MJLocationSource.EPA_LOCATION);
        if (mjLocation != null) {
            city.cityCenterLatitude = mjLocation.getLatitude();
            city.cityCenterLongitude = mjLocation.getLongitude();
            AppRouter.openAllSite(getContext(), city);
        }

    }

    private void initPopup() {
//初始化popupWindow的布局
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tv_text,
                null);
        // Hides the llPopop section so the window shows only the text view.
        popupView.findViewById(R.id.llPopop).setVisibility(View.GONE);
        tvPopupText = popupView.findViewById(R.id.tvText);
        LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) tvPopupText.getLayoutParams();
        // Gives the text 5dp on every side inside the 150dp by 80dp window.
        lp.topMargin = DeviceTool.dpToPx(5f);
        lp.bottomMargin = DeviceTool.dpToPx(5f);
        lp.leftMargin = DeviceTool.dpToPx(5f);
        lp.rightMargin = DeviceTool.dpToPx(5f);
        tvPopupText.setLayoutParams(lp);
        //popwindow以及布局
        popupWidth = DeviceTool.dpToPx(150f);
        popupHeight = DeviceTool.dpToPx(80f);
        // Not focusable, so showing it does not take focus from the activity.
        popupWindow = new PopupWindow(popupView,
                popupWidth,
                popupHeight, false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable, here one with no bitmap, is what lets setOutsideTouchable dismiss
        // the window on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        //创建popup的显示关闭的控制类
        popupTimer = new PopupDismissTimer(5000L, 1000L,
                popupWindow, getContext());

    }

    private void initAqiLabels() {
        // The two numbers are span bounds: for "PM2.5" with 2 and 5, "PM" stays full size and
        // "2.5" is drawn at half size. For "O3" with 1 and 2, only the "3" is halved.
        aqiLabels.put("PM2.5", buildLabelSpan("PM2.5", 2, 5));
        aqiLabels.put("PM10", buildLabelSpan("PM10", 2, 4));
        aqiLabels.put("SO2", buildLabelSpan("SO2", 2, 3));
        aqiLabels.put("NO2", buildLabelSpan("NO2", 2, 3));
        aqiLabels.put("O3", buildLabelSpan("O3", 1, 2));
    }

    /**
     * Characters before firstSize keep scale 1 and those from firstSize up to maxSize get scale
     * 0.5. firstSize must not exceed maxSize, and maxSize must not exceed the text length, or
     * setSpan throws IndexOutOfBoundsException.
     */
    private SpannableString buildLabelSpan(String aqi, int firstSize, int maxSize) {
        SpannableString span = new SpannableString(aqi);
        span.setSpan(new RelativeSizeSpan(1f), 0, firstSize, 0);
        span.setSpan(new RelativeSizeSpan(0.5f), firstSize, maxSize, 0);
        return span;
    }

    /**
     * Only an exact zero maps to the Area_default placeholder string. Any other value, negatives
     * included, goes to CommonUtils.formatDouble with the CO flag passed through.
     */
    private String formatValue(double value, boolean isCo) {
        return value == 0 ? CommonUtils.getString(R.string.Area_default) : CommonUtils.formatDouble(value,
                isCo);
    }

    /**
     * 显示详细污染物信息
     */
    void showDetailPopup(View view, HomePageEntity.CurrentBean currentBean) {

        // A new layout is inflated on every call, so each pop-up has its own views. The fields
        // below are re-pointed at the newest one.
        View popupView =
                LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_detail, null);
        pm25Container = popupView.findViewById(R.id.rlPm25);
        tvPm25 = popupView.findViewById(R.id.tvPm25Value);
        tvSo2Span = popupView.findViewById(R.id.tvSo2Label);
        tvNo2Span = popupView.findViewById(R.id.tvNo2Label);
        tvO3Span = popupView.findViewById(R.id.tvO3Label);
        pm25Progress = popupView.findViewById(R.id.progressPm25);
        pm10Container = popupView.findViewById(R.id.rlPm10);
        tvPm10 = popupView.findViewById(R.id.tvPm10Value);
        pm10Progress = popupView.findViewById(R.id.progressPm10);
        so2Container = popupView.findViewById(R.id.rlSo2);
        tvSo2 = popupView.findViewById(R.id.tvSo2Value);
        so2Progress = popupView.findViewById(R.id.progressSo2);
        no2Container = popupView.findViewById(R.id.rlNo2);
        tvNo2 = popupView.findViewById(R.id.tvNo2Value);
        no2Progress = popupView.findViewById(R.id.progressNo2);
        o3Container = popupView.findViewById(R.id.rlO3);
        tvO3 = popupView.findViewById(R.id.tvO3Value);
        o3Progress = popupView.findViewById(R.id.progressO3);
        coContainer = popupView.findViewById(R.id.rlCo);
        tvCo = popupView.findViewById(R.id.tvCoValue);
        coProgress = popupView.findViewById(R.id.progressCo);
        tvSo2Span.setText(aqiLabels.get("SO2"));
        tvNo2Span.setText(aqiLabels.get("NO2"));
        tvO3Span.setText(aqiLabels.get("O3"));
        tvPm25Label = popupView.findViewById(R.id.tvPm25Label);
        tvPm10Label = popupView.findViewById(R.id.tvPm10Label);
        tvSo2Label = popupView.findViewById(R.id.tvSo2Label);
        tvNo2Label = popupView.findViewById(R.id.tvNo2Label);
        tvO3Label = popupView.findViewById(R.id.tvO3Label);
        tvCoLabel = popupView.findViewById(R.id.tvCoLabel);
        tvPm25Label.setText(CommonUtils.getString(R.string.air_homeaqi_details_pm25));
        tvPm10Label.setText(CommonUtils.getString(R.string.air_homeaqi_details_pm10));
        tvSo2Label.setText(CommonUtils.getString(R.string.air_homeaqi_details_so2));
        tvNo2Label.setText(CommonUtils.getString(R.string.air_homeaqi_details_no2));
        tvO3Label.setText(CommonUtils.getString(R.string.air_homeaqi_details_o3));
        tvCoLabel.setText(CommonUtils.getString(R.string.air_homeaqi_details_o));

        // These span texts replace the resource strings set just above for PM2.5, PM10, SO2, NO2
        // and O3, leaving only the CO label with its resource string.
        tvPm25Label.setText(aqiLabels.get("PM2.5"));
        tvPm10Label.setText(aqiLabels.get("PM10"));
        tvSo2Span.setText(aqiLabels.get("SO2"));
        tvNo2Span.setText(aqiLabels.get("NO2"));
        tvO3Span.setText(aqiLabels.get("O3"));

        // CO is the only value formatted with isCo true. A zero concentration shows the
        // placeholder text while its bar is drawn at zero.
        tvPm25.setText(formatValue(currentBean.pm25, false));
        tvPm10.setText(formatValue(currentBean.pm10, false));
        tvSo2.setText(formatValue(currentBean.so2, false));
        tvNo2.setText(formatValue(currentBean.no2, false));
        tvO3.setText(formatValue(currentBean.o3, false));
        tvCo.setText(formatValue(currentBean.co, true));
        //pm2.5
        bindProgress(pm25Progress, (float) currentBean.pm25,
                AqiValueType.PM25);
        //pm10
        bindProgress(pm10Progress,
                (float) currentBean.pm10, AqiValueType.PM10);
        //SO2
        bindProgress(so2Progress,
                (float) currentBean.so2, AqiValueType.SO2);
        //NO2
        bindProgress(no2Progress,
                (float) currentBean.no2, AqiValueType.NO2);
        //O3
        bindProgress(o3Progress,
                (float) currentBean.o3, AqiValueType.O3);
        //CO
        bindProgress(coProgress,
                (float) currentBean.co, AqiValueType.CO);
        // Pop-up width is the display width minus 70dp; for example, 1080px at density 3 gives
        // 1080 − 210 = 870px. The context must be an Activity, or the cast throws
        // ClassCastException.
        int width = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth() - DeviceTool.dpToPx(70f);

        // Focusable, unlike the small pop-up, and its height wraps the six pollutant rows.
        PopupWindow popupWindow = new PopupWindow(popupView,
                width,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // AqiInfoTouchListener receives this controller and sees touches before the pop-up
        // content.
        popupWindow.setTouchInterceptor(new AqiInfoTouchListener(this));
        // The x offset centres the pop-up under the anchor. A 1000px anchor with an 870px pop-up
        // gives (1000 − 870) / 2 = 65. A pop-up wider than the anchor gives a negative offset and
        // shifts left. The −10dp y offset pulls it up over the anchor's bottom edge.
        popupWindow.showAsDropDown(view, (view.getWidth() - width) / 2, -DensityUtil.dp2px(getContext(), 10f));
    }

    /**
     * 绑定数据到progressBar
     */
    private void bindProgress(HorizontalProgress progressBar, float progress, AqiValueType valueType) {
        // The colour comes from the pollutant's own IAQI level, while the bar length uses the raw
        // concentration.
        int level = AqiValueProvider.getIAQILevel(valueType, progress);
        progressBar.setProgressColor(ContextCompat.getColor(getContext(),
                AqiValueProvider.getIndexColor(level)));
        // Every pollutant shares a fixed scale of 0 to 500. The float is truncated, so 35.8
        // becomes 35.
        progressBar.setMax(500);
        progressBar.setProgress((int) progress);
    }

    /**
     * Copies only today and tomorrow; every other WeatherBean field keeps its default.
     */
    private WeatherBean toWeatherBean(HomePageEntity.CurrentBean currentBean) {
        WeatherBean weatherBean = new WeatherBean();
        weatherBean.today = currentBean.today;
        weatherBean.tomorrow = currentBean.tomorrow;
        return weatherBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_aqi_info;
    }

    @Override
    protected void initView(View view) {
        // Fills the fields from tvDescAqi to rlWindEntry; the steps below that use llRootAqi and
        // flAqiParamContainer need this first.
        ButterKnife.bind(this, view);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        // The card takes the full screen width and the screen height minus 50dp; for example,
        // 2340px at density 3 gives 2340 − 150 = 2190px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenHeight - DensityUtil.dp2px(getContext(), 50f));
        llRootAqi.setLayoutParams(layoutParams);

        paramController = new WeatherParamViewController(getContext());
        paramController.attachTo(flAqiParamContainer);
        //注册EventBus，准备接收事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Registration follows the view's window attachment, so onMessageTip is delivered only
        // while the card is attached. It resumes on reattach.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(AqiInfoViewController.this)) {
                    EventBus.getDefault().register(AqiInfoViewController.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(AqiInfoViewController.this);
            }
        });
        // Must be set before bindData, which configures the gauge without a null check.
        arcProgress = view.findViewById(R.id.mArcDashBoard);
        float statusBarHeight = DeviceTool.getStatusBarHeight();
        // Top padding is the status bar height plus the _8dp dimension, truncated to whole pixels,
        // so content starts below the status bar.
        int paddingTop = (int) (statusBarHeight + getContext().getResources().getDimension(R.dimen._8dp));
        view.setPadding(0, paddingTop, 0, 0);

    }

    @Override
    protected void bindData(HomePageEntity.CurrentBean currentBean) {
        // Background, gauge icon, description text and pollutant-line drawable are all chosen from
        // aqiLevel, not from the numeric aqi.
        getRootView().setBackgroundResource(AqiValueProvider.getAqiBackgroundResNew(currentBean.aqiLevel));
        arcProgress.setStatusDrawable(CommonUtils.getDrawable(AqiValueProvider.getIndexWhiteBg(currentBean.aqiLevel)));
        arcProgress.setMax(500);
        // A zero or negative aqi draws an empty arc on the 0–500 scale and shows "--" instead of a
        // number.
        arcProgress.setProgress(currentBean.aqi <= 0 ? 0 : currentBean.aqi);
        int aqi = currentBean.aqi;
        String aqiValue = aqi > 0 ? String.valueOf(aqi) : "--";
        arcProgress.setProgressText(aqiValue);
        arcProgress.setBottomText(CommonUtils.getString(AqiValueProvider.getIndexDescription(currentBean.aqiLevel)));
        arcProgress.setBottomTextIcon(ContextCompat.getDrawable(getContext(), R.drawable.bg_icon_numbers));
        int finishColor = ContextCompat.getColor(getContext(), R.color.white);
        int unfinishColor = ContextCompat.getColor(getContext(), R.color.white_33);
        arcProgress.setFinishedStrokeColor(finishColor);
        arcProgress.setUnfinishedStrokeColor(unfinishColor);
        arcProgress.setTextColor(finishColor);
        // The wind entry is shown only when windUrl is non-empty. The statistics event is logged
        // on every bindData call that has one.
        if (TextUtils.isEmpty(currentBean.windUrl)) {
            rlWindEntry.setVisibility(View.GONE);

        } else {
            EventManager.getInstance().log(EVENT_TAG.MAIN_APP_WIND_SW);//统计点
            rlWindEntry.setVisibility(View.VISIBLE);
            rlWindEntry.setOnClickListener(new WindMapClickListener(this, currentBean));
        }
        // A missing primary pollutant still produces the prefix with "--", so the highlighted text
        // is never empty.
        String maxPollution = TextUtils.isEmpty(currentBean.maxPollution) ? "首要污染物：" + "--" :
                "首要污染物：" + currentBean.maxPollution;
        tvDescAqi.setText(PollutantSpans.highlightPollutants(maxPollution));
        Drawable drawable = CommonUtils.getDrawable(AqiValueProvider.getIndexTextLeftDrawable(currentBean.aqiLevel));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tvLiveTip.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvUpdateTime.setText("更新时间 " + currentBean.time);

        // The nearest-station AQI appears only for the location city; null, empty or "-1" shows
        // "--".
        if (city.isLocationCity()) {
            tvAqiValue.setVisibility(View.VISIBLE);
            tvAqiValue.setText(currentBean.nearestStationAqi == null ||
                    currentBean.nearestStationAqi.equals("") || currentBean.nearestStationAqi.equals("-1") ? "--" : currentBean.nearestStationAqi);
        } else {
            tvAqiValue.setVisibility(View.GONE);
        }
        // Background, padding and click listener are set even when the view is hidden, so they are
        // in place if a later bind shows it.
        tvAqiValue.setBackgroundDrawable(DrawableHelper.getRoundDrawable(R.color.white_66));
        int lrPadding = DeviceTool.dpToPx(7f);
        tvAqiValue.setPadding(lrPadding, 0, lrPadding, 0);
        tvAqiValue.setOnClickListener(new AllStationClickListener(this));

        // Both listeners capture this bind's CurrentBean; a later bindData replaces them with ones
        // holding the new data.
        arcProgress.setOnClickListener(new AqiInfoCardClickListener(this, currentBean));
        llLiveTip.setOnClickListener(new HealthTipClickListener(this, currentBean));
        tvWeatherTemperature.setText(currentBean.temperature + "℃");
        tvWind.setText(currentBean.windPowder);
        tvHumidity.setText(currentBean.humidity + "%");
        tvWeather.setText(currentBean.condition);
        // Hands the nested weather controller a bean with only today and tomorrow copied.
        paramController.setData(toWeatherBean(currentBean));
    }

    /**
     * Works on the passed CityBean, not the city field, and reads its isLocationCity field
     * directly.
     */
    public void updateAddress(CityBean cityBean) {
        LogUtils.logWarn("AqiInfoViewController", "city " + cityBean.toString());
        // A location city shows its street address with the location icon and 5dp padding. Any
        // other city gets province text, but the view is hidden and its icon and padding are
        // cleared.
        if (cityBean.isLocationCity) {
            tvAddress.setText(cityBean.locationAddress);
            Drawable rotateDrawable = CommonUtils.getDrawable(R.drawable.icon_main_location);
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(rotateDrawable, null, null, null);
            tvAddress.setCompoundDrawablePadding(DeviceTool.dpToPx(5f));
        } else {
            tvAddress.setText(cityBean.fprovince);
            tvAddress.setVisibility(View.GONE);
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvAddress.setCompoundDrawablePadding(DeviceTool.dpToPx(0f));
        }
    }

    /**
     * Delivered on the main thread while the view is attached. Each message replaces the previous
     * title and click target; nothing here hides the tip again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTip(MsgInfoEntity.Msg msg) {

        tvMessageTip.setVisibility(View.VISIBLE);
        tvMessageTip.setText(msg.title);
        tvMessageTip.setOnClickListener(new AqiMsgClickListener(this, msg));
    }

    /**
     * View.getHeight returns 0 until the root has been laid out.
     */
    public int getRootHeight() {
        return getRootView().getHeight();
    }
}
