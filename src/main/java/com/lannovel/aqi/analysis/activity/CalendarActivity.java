/*
 * Shows a month calendar of daily AQI for one city, plus a panel with the chosen day's AQI level,
 * dominant pollutant and pollutant values. onCreate fills the pollutant labels. initViews then
 * loads the current city, sets up the calendar around today, registers on EventBus and requests
 * data. The screen-view callback showCalendarData stores the result, redraws the cells and
 * refreshes the panel; during the redraw CalendarDayDecorator looks up each day with
 * findItemForDate. The listener classes and the date picker share state with this class by
 * replacing selectedDate and then calling requestCalendarData or updateAqiPanel.
 */
package com.lannovel.aqi.analysis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.analysis.calendar.CalendarPresenter;
import com.lannovel.aqi.analysis.di.DaggerCalendarActivityComponent;
import com.lannovel.aqi.analysis.view.CalendarScreenView;
import com.lannovel.aqi.analysis.view.MJDataPickerDialog;
import com.lannovel.aqi.util2.PollutantSpans;
import com.dradenix.model.entity.CalendarAqiData;
import com.dradenix.multiplestatuslayout.MJMultipleStatusLayout;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.WeekView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.CalendarSelectCityBean;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日历页面
 */

public class CalendarActivity extends BaseActivity<CalendarPresenter> implements
        MJDataPickerDialog.OnDateSetListener,
        CalendarScreenView{

    /**
     * showLoading and dismissLoading return early when this is null.
     */
    MJMultipleStatusLayout statusLayout;


    TextView mSelectCityName;
    TextView mSelectDate;

    CalendarView mCalendarView;
    WeekView mWeekView;
    View mCalendarLeftAqiLayout;
    TextView mTVAqiDes;
    TextView mTVAqiValue;
    TextView mTVBottomDate;
    TextView mTVBottomLocation;
    TextView mTVBottomTopContaminants;
    TextView mTVBottomPM25Name;
    TextView mTVBottomPM25;
    TextView mTVBottomNO2Name;
    TextView mTVBottomNO2;
    TextView mTVBottomPM10Name;
    TextView mTVBottomPM10;
    TextView mTVBottomO3Name;
    TextView mTVBottomO3;
    TextView mTVBottomSO2Name;
    TextView mTVBottomSO2;
    TextView mTVBottomCOName;
    TextView mTVBottomCO;

    /**
     * Stays null when CityManager has no current city; requestCalendarData then sends no request.
     */
    private CityBean currentCity;
    /**
     * Latest presenter result, null until the first showCalendarData. Every lookup treats a null
     * result, a null data or a null list as no data.
     */
    private CalendarAqiData aqiData;
    /**
     * Holds the shared date as {year, month, day} with a 1-based month, which is why lookups pass
     * month - 1 to Calendar. initViews sets it first, so it must run before any reader. Later
     * writers always swap in a new array.
     */
    int[] selectedDate;
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private MJDataPickerDialog datePickerDialog;

    public static void start(Context context){
        context.startActivity(new Intent(context,CalendarActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar2;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerCalendarActivityComponent.builder()
                .setActivityModule(activityModule)
                .setBaseDependency(appComponent)
                .build()
                .inject(this);
    }


    /**
     * Click target for the two views wired in CalendarActivity_ViewBinding. Any other view id
     * matches no case and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_select_city:
                AppRouter.openHotCityCompare(this, 3,-1,null);
                break;
            case R.id.tv_select_date:
                showDatePicker();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls dereference the bound view fields, so they have to follow super.onCreate.
        initPollutantNames();
        initViews();
    }

    private void initPollutantNames() {
        mTVBottomPM25Name.setText(PollutantSpans.highlightPollutants("PM2.5"));
        mTVBottomNO2Name.setText(PollutantSpans.highlightPollutants("NO2"));
        mTVBottomPM10Name.setText(PollutantSpans.highlightPollutants("PM10"));
        mTVBottomO3Name.setText(PollutantSpans.highlightPollutants("O3"));
        mTVBottomSO2Name.setText(PollutantSpans.highlightPollutants("SO2"));
    }

    /**
     * 展示选择日期对话框
     */
    private void showDatePicker(){
        // The picker opens on selectedDate, so after a day or month change it starts there. This
        // activity serves both as the context and as the OnDateSetListener that receives the
        // choice.
        datePickerDialog = new MJDataPickerDialog(
                this,
                this,
                selectedDate[0], selectedDate[1], selectedDate[2]);

        datePickerDialog.show();
    }

    private void dismissDatePicker(){
        // Nulling the field makes a second call do nothing.
        if (datePickerDialog != null){
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

        // The picker values are stored and passed on exactly as received, with no month offset
        // applied here.
        selectedDate = new int[]{year, monthOfYear, dayOfMonth};
        mCalendarView.toSpecifyDate(year,monthOfYear,dayOfMonth);
        StringBuffer sb = new StringBuffer();
        // The header shows only the year and month, in the same form as initViews and
        // MonthChangeListener.
        sb.append((year) + "年").append((monthOfYear) + "月");
        mSelectDate.setText(sb.toString());
    }

    private void initViews() {
        CityManager cityManager = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        currentCity = cityManager.getCurrentCity();

        if (currentCity != null) {
            // A null or empty city name is shown as blank text.
            mSelectCityName.setText(TextUtils.isEmpty(currentCity.fcitynameShi) ? "" : currentCity.fcitynameShi);
            String locationAddress = currentCity.locationAddress;
            // When the stored address is empty, the bottom location falls back to the city name.
            if (TextUtils.isEmpty(locationAddress)) {
                locationAddress = TextUtils.isEmpty(currentCity.fcitynameShi) ? "" : currentCity.fcitynameShi;
            }
            mTVBottomLocation.setText(locationAddress);
        }

        // This array becomes the initial selectedDate. It is also handed to CalendarDayDecorator
        // as its cut-off for hiding pollutants on later days.
        int[] currentDate = com.othershe.calendarview.utils.CalendarUtil.getCurrentDate();
        selectedDate = currentDate;

        // Dates go to the calendar as dot-separated strings: the visible month, today as the
        // single chosen day, and a range from 2016.1 ending at the current month.
        mCalendarView.setInitDate(currentDate[0] + "." + currentDate[1])
                .setSingleDate(currentDate[0] + "." + currentDate[1] + "." + currentDate[2])
                .setStartEndDate("2016.1", currentDate[0] + "." + currentDate[1])
                .setOnCalendarViewAdapter(R.layout.view_tag, new CalendarDayDecorator(this, currentDate))
                .init();

        mCalendarView.setOnPagerChangeListener(new MonthChangeListener(this));
        mCalendarView.setOnSingleChooseListener(new DaySelectListener(this));

        mSelectDate.setText(currentDate[0] + "年" + currentDate[1] + "月");
        // Undone in onDestroy. Without this registration onEventCalendarSelectCity would never be
        // called.
        EventBus.getDefault().register(this);
        // The first load uses today's year and month from selectedDate.
        requestCalendarData();
    }

    /**
     * Returns the AQI item for the given date, or {@code null} when
     * no data is available for it.
     */
    CalendarAqiData.CalendarBean.CalendarItemBean findItemForDate(int[] dateField) {
        if (aqiData == null || aqiData.data == null || aqiData.data.list == null) {
            return null;
        }
        // The pattern zero-pads, and the result must equal dataTime exactly. For example, month 3
        // becomes Calendar index 2 and prints as 03, and day 5 prints as 05.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar resultCalendar = Calendar.getInstance();
        resultCalendar.set(dateField[0], dateField[1] - 1, dateField[2]);
        String selectedDateStr = sdf.format(new Date(resultCalendar.getTimeInMillis()));

        int newdatasize = aqiData.data.list.size();
        for (int i = 0; i < newdatasize; i++) {
            CalendarAqiData.CalendarBean.CalendarItemBean model = aqiData.data.list.get(i);
            // Linear scan: items with an empty dataTime are skipped, and the first exact match
            // wins.
            if (!TextUtils.isEmpty(model.dataTime) && model.dataTime.equals(selectedDateStr)) {
                return model;
            }
        }
        return null;
    }

    protected void autoFitText(TextView tv_bottom_pollution) {
        // A new listener is added on every call, and CalendarDayDecorator calls this for each cell
        // it binds.
        tv_bottom_pollution.addOnLayoutChangeListener(new AutoFitTextListener(this, tv_bottom_pollution));
    }

    /**
     * Shows the selected date and, when data is loaded, its AQI level,
     * dominant pollutant and detail rows.
     */
    final void updateAqiPanel() {
        Calendar tempSelected = Calendar.getInstance();
        tempSelected.set(selectedDate[0], selectedDate[1] - 1, selectedDate[2]);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String selectedDateStr = sdf.format(new Date(tempSelected.getTimeInMillis()));
        // The date label is set before the data check, so it updates even when nothing has loaded
        // yet.
        mTVBottomDate.setText(selectedDateStr);

        if (aqiData == null || aqiData.data == null || aqiData.data.list == null) {
            return;
        }
        CalendarAqiData.CalendarBean.CalendarItemBean resultModel = null;
        int newdatasize = aqiData.data.list.size();
        // Uses the same match rule as findItemForDate: exact "yyyy/MM/dd" equality, first hit
        // wins.
        for (int i = 0; i < newdatasize; i++) {
            CalendarAqiData.CalendarBean.CalendarItemBean model = aqiData.data.list.get(i);
            if (!TextUtils.isEmpty(model.dataTime) && selectedDateStr.equals(model.dataTime)) {
                resultModel = model;
                break;
            }
        }

        // With no item for the day, the panel gets a neutral background and "--" in every value,
        // so numbers from a previously selected day do not remain.
        if (resultModel == null) {
            mCalendarLeftAqiLayout.setBackgroundResource(R.drawable.eight_aqi_background);
            mTVAqiDes.setText(getResources().getString(R.string.text_aqi_des) + "--");
            mTVAqiValue.setText("--");
            mTVBottomTopContaminants.setText(getResources().getString(R.string.title_top_contaminants) + "--");
            mTVBottomPM25.setText("--");
            mTVBottomNO2.setText("--");
            mTVBottomPM10.setText("--");
            mTVBottomO3.setText("--");
            mTVBottomSO2.setText("--");
            mTVBottomCO.setText("--");
            return;
        }

        // AqiValueProvider picks the background from aqiLevel; the level text and the number come
        // from level and aqi.
        int bg = AqiValueProvider.getCalendarAqiBottomBgRes(resultModel.aqiLevel);
        mCalendarLeftAqiLayout.setBackgroundResource(bg);
        mTVAqiDes.setText(getResources().getString(R.string.text_aqi_des) + resultModel.level);
        mTVAqiValue.setText(Integer.toString(resultModel.aqi));
        mTVBottomTopContaminants.setText(PollutantSpans.highlightPollutants(resultModel.maxPollution));
        mTVBottomPM25.setText(valueOrDash(resultModel.pm25));
        mTVBottomNO2.setText(valueOrDash(resultModel.no2));
        mTVBottomPM10.setText(valueOrDash(resultModel.pm10));
        mTVBottomO3.setText(valueOrDash(resultModel.o3));
        mTVBottomSO2.setText(valueOrDash(resultModel.so2));
        mTVBottomCO.setText(valueOrDash(resultModel.co));
    }

    private String valueOrDash(String value) {
        // Null or empty values become "--".
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    /**
     * Requests the AQI data of the current city for the range from the
     * first to the last date of the selected month's calendar page.
     */
    final void requestCalendarData() {
        // A null or empty page list ends the call without a request.
        List<com.othershe.calendarview.bean.DateBean> dateList = com.othershe.calendarview.utils.CalendarUtil.getMonthDate(selectedDate[0], selectedDate[1]);
        if (dateList == null || dateList.isEmpty()) {
            return;
        }
        com.othershe.calendarview.bean.DateBean startDate = dateList.get(0);
        com.othershe.calendarview.bean.DateBean endDate = dateList.get(dateList.size() - 1);

        // The parts are joined with '-' and no zero-padding, so month 3, day 5 ends in "-3-5".
        // This differs from the "yyyy/MM/dd" form used for matching.
        String dateBeginStr = startDate.getSolar()[0] + "-" + startDate.getSolar()[1] + "-" + startDate.getSolar()[2];
        String dateEndStr = endDate.getSolar()[0] + "-" + endDate.getSolar()[1] + "-" + endDate.getSolar()[2];

        // Without a city nothing is requested, and the previously loaded aqiData stays.
        if (currentCity != null) {
            presenter.loadCalendarData("" + currentCity.fcountryaqicode, dateBeginStr, dateEndStr);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventManager.getInstance().log(EVENT_TAG.SHOW_ANALYSE_AIRQUALITYCALENDAR);

    }

    /**
     * Runs on the main thread because it writes to views. It replaces the city and reloads the
     * month of selectedDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCalendarSelectCity(CalendarSelectCityBean cityBean) {
        currentCity = cityBean.bean;
        mSelectCityName.setText(TextUtils.isEmpty(currentCity.fcitynameShi) ? "" : cityBean.bean.fcitynameShi);
        // Unlike initViews, the address is shown as is, with no fallback to the city name.
        mTVBottomLocation.setText(cityBean.bean.locationAddress);
        requestCalendarData();
    }

    @Override
    public void showCalendarData(CalendarAqiData aqiData) {
        this.aqiData = aqiData;
        // The refresh follows the assignment so each redrawn cell reads the new data through
        // findItemForDate. updateAqiPanel then reads the same data.
        mCalendarView.refresh();
        updateAqiPanel();
    }

    @Override
    public void showLoading(int resId) {
        if (statusLayout == null) {
            return;
        }
        // When the resource string is empty, the layout's default loading view is shown instead of
        // a tip.
        String tip = getString(resId);
        if (TextUtils.isEmpty(tip)) {
            statusLayout.showLoading();
        } else {
            statusLayout.showLoading(tip);
        }
    }

    @Override
    public void dismissLoading() {
        if (statusLayout == null) {
            return;
        }
        statusLayout.showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews. The picker is dismissed so no dialog outlives
        // the activity.
        EventBus.getDefault().unregister(this);
        dismissDatePicker();
    }
}
