/*
 * Shows a city air-quality list in one of three modes. Mode 0 puts a province and pollutant
 * spinner row above the list and uses a sortable header as the list's own header view. Modes 1 and
 * 2 put the header row above the list instead. Data from bindData or refreshList goes into
 * CityListAdapter, optionally filtered by province. In mode 0 the current city's row is then
 * copied into the header by a posted Runnable. The spinner listeners, both Runnables and this
 * class share package-visible fields such as provinceIndex, cityIndex, selectedProvince and
 * headerView, and initView must run first because it creates the adapter and the views.
 */
package com.lannovel.aqi.index.controller;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.event.CityListEvent;
import com.lannovel.aqi.index.adapter.CityListAdapter;
import com.lannovel.aqi.util.PollutantText;
import com.lannovel.aqi.util2.PollutantSpans;
import com.dradenix.model.entity.adapter.ICityList;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;
import name.sydalia.viewcontroller.ViewController;

public class CityListViewController extends ViewController<List<ICityList>> implements View.OnClickListener {


    /**
     * Sort direction for header clicks in mode 0. It is passed to sortByPollutant and then
     * flipped, so the first click sorts with false.
     */
    private boolean expanded;
    /**
     * Sort direction for header clicks in modes 1 and 2, passed to sortByValue and then flipped.
     */
    private boolean sortToggled;

    CityListAdapter cityAdapter;
    ListView lvList;
    LinearLayout linearLayout;
    /**
     * 0 shows the spinner row plus a list header view; 1 and 2 show the header row above the list,
     * and 2 labels the first column as a serial number.
     */
    private int mode;
    /**
     * In mode 0, a value of 2 relabels the header columns as composite index ("综合指数") and primary
     * pollutant ("主要污染物").
     */
    private int columnType;
    /**
     * Loaded once at construction and also used as the province spinner's items, so a spinner
     * position indexes this array directly.
     */
    String[] provinces = ContextHolder.getContext().getResources().getStringArray(R.array.provinces);
    /**
     * "全国" (nationwide) is the value that makes onSelectionChanged skip the province filter.
     */
    String selectedProvince = "全国";
    /**
     * provinceIndex holds the pollutant spinner's position and cityIndex holds the province
     * spinner's position; onSelectionChanged relies on this pairing when it restores the spinners.
     */
    int provinceIndex = 0, cityIndex = 0;
    /**
     * Points at the tv_aqi of whichever header row was built last, because each createHeaderRow
     * call overwrites it.
     */
    private TextView headerText;
    View selectedCityView;
    /**
     * Reset to zero on every sort in modes 1 and 2.
     */
    private int pageIndex = 0;
    private int pageOffset = 0;
    /**
     * Passed to sortByPollutant by setShowAllCities; starts true.
     */
    private boolean showAllCities = true;
    Spinner provinceSpinner;
    Spinner citySpinner;
    private View topRow;
    /**
     * The header row, used as the list header in mode 0. The Runnables cast it to LinearLayout, so
     * the header layout's root must be one.
     */
    View headerView;

    public CityListViewController(Context context, int mode, int columnType) {
        super(context);
        this.mode = mode;
        this.columnType = columnType;
    }

    private View createSpinnerRow() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false, so layout params resolve against lvList but the row stays
        // detached until initView adds it.
        View spinnerRow = inflater.inflate(R.layout.detail_select_linear_layout, lvList,false);


        provinceSpinner = spinnerRow.findViewById(R.id.detail_province_Spinner);
        citySpinner = spinnerRow.findViewById(R.id.detail_city_Spinner);

        String[] pollurantsZh = getContext().getResources().getStringArray(R.array.pollurants_zh);
        // Seven slots, filled in the order of the label resource.
        SpannableString[] pollurants = new SpannableString[7];
        Map<String, SpannableString> spans = PollutantSpans.getPollutantSpans();
        // The five named pollutants take their spans from PollutantSpans; every other label is
        // wrapped as plain text.
        for (int i = 0; i < pollurantsZh.length; i++) {
            String p = pollurantsZh[i];
            if (p.equals("PM2.5")) {
                pollurants[i] = spans.get("PM2.5");
            } else if (p.equals("PM10")) {
                pollurants[i] = spans.get("PM10");
            } else if (p.equals("SO2")) {
                pollurants[i] = spans.get("SO2");
            } else if (p.equals("NO2")) {
                pollurants[i] = spans.get("NO2");
            } else if (p.equals("O3")) {
                pollurants[i] = spans.get("O3");
            } else {
                pollurants[i] = SpannableString.valueOf(p);
            }
        }
        ArrayAdapter<SpannableString> typeAdapter = new ArrayAdapter<>(
                ContextHolder.getContext(), R.layout.layout_spinner_item, pollurants);
        typeAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item);
        // citySpinner is given the pollutant labels, not city names; CitySelectedListener stores
        // its position as provinceIndex.
        citySpinner.setAdapter(typeAdapter);
        citySpinner.setDropDownVerticalOffset(DeviceTool.dpToPx(33.0F));

        ArrayAdapter<String> provinceAdapter = new ArrayAdapter<>(
                ContextHolder.getContext(), R.layout.layout_spinner_item, provinces);
        provinceAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item);
        provinceSpinner.setDropDownVerticalOffset(DeviceTool.dpToPx(33.0F)); //在spinner的下面显示

        provinceSpinner.setAdapter(provinceAdapter);

        // Both listeners only update shared fields and post a CityListEvent; they do not refresh
        // the list themselves.
        provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
        citySpinner.setOnItemSelectedListener(new CitySelectedListener(this));

        return spinnerRow;
    }




    /**
     * Keeps items whose province() exactly equals the argument, preserving order. It builds a new
     * list, so getData() is left unchanged, and the result is empty when nothing matches.
     */
    private List<ICityList> filterByProvince(List<ICityList> list, String province) {
        List<ICityList> res = new ArrayList<>();
        for (ICityList c : list) {
            if (c.province().equals(province)) {
                res.add(c);
            }
        }
        return res;
    }


    /**
     * All four header cells route to onClick, where they trigger the same sort.
     */
    private void bindClickListeners(View root) {
        View sortByCity = root.findViewById(R.id.tv_city);
        sortByCity.setOnClickListener(this);
        View sortAllByValue = root.findViewById(R.id.tv_allpro);
        sortAllByValue.setOnClickListener(this);
        View sortByValue = root.findViewById(R.id.tv_sort_priority_value);
        sortByValue.setOnClickListener(this);
        View sort = root.findViewById(R.id.tv_pollutants);
        sort.setOnClickListener(this);
    }

    /**
     * Finds the first item whose city() equals the current city's fcitynameShi. With no current
     * city the name is empty, so only an item with an empty city() can match. On a match
     * SelectCityRunnable copies that row into headerView; otherwise ClearHeaderRunnable empties
     * it. Both are posted to lvList's queue rather than run inline.
     */
    private void scrollToCurrentCity(List<ICityList> items) {
        int selectedIndex = -1;
        CityManager cityManager = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        CityBean currentCity = cityManager.getCurrentCity();
        String cityName;
        if (currentCity != null) {
            cityName = currentCity.fcitynameShi;
        } else {
            cityName = "";
        }
        for (int i = 0; i < items.size(); i++) {
            ICityList c = items.get(i);
            if (c.city().equals(cityName)) {
                selectedIndex = i;
                break;
            }
        }
        int index = selectedIndex;
        if (index >= 0) {
            lvList.post(new SelectCityRunnable(this, index));
        } else {
            lvList.post(new ClearHeaderRunnable(this));
        }
    }

    private View createHeaderRow() {
        // Has a side effect: headerText is reassigned to this header's tv_aqi on every call.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_city_list_header, lvList, false);

        TextView zhuyao = header.findViewById(R.id.tv_zhuyao);
        TextView city = header.findViewById(R.id.tv_city);
        TextView allpro = header.findViewById(R.id.tv_allpro);
        headerText = header.findViewById(R.id.tv_aqi);
        TextView pollutants = header.findViewById(R.id.tv_pollutants);
        RelativeLayout allData =  header.findViewById(R.id.rl_alldata);

        int mode = this.mode;
        // Mode 0 starts with the neutral sort icon, and its cells become clickable.
        if (mode == 0 ) {
            PollutantText.applyDrawable(headerText, R.drawable.drawable_unspecified, true);
            bindClickListeners(header);
            if (columnType == 2) {
                headerText.setText("综合指数");
                pollutants.setText("主要污染物");
            }
        }
        // Modes 1 and 2 label the first column as rank ("排名"), enable sorting, and always use the
        // composite-index labels.
        if (this.mode == 1 || this.mode == 2) {
            zhuyao.setText("排名");
            headerText.setText("综合指数");
            pollutants.setText("主要污染物");
            PollutantText.applyDrawable(headerText, R.drawable.drawable_unspecified, true);
            bindClickListeners(header);
        }
        // Mode 2 overrides the rank label with serial number ("序号").
        if(this.mode  == 2){
            zhuyao.setText("序号");
        }

        return header;
    }



    @Override
    protected void initView(View root) {
        // Fills lvList and linearLayout through CityListViewController_ViewBinding; the lines
        // below dereference both fields, so the bind must come first.
        ButterKnife.bind(this,root);
        cityAdapter = new CityListAdapter(getContext(), mode, columnType);
        if (mode == 0) {
            topRow = createSpinnerRow();

        } else {
            topRow = createHeaderRow();//表头
        }
        linearLayout.addView(topRow);
        // A second header is built in every mode; in modes 1 and 2 it is not added anywhere.
        headerView =  createHeaderRow();//表头
        if (mode == 0 ) {
            // Added before setAdapter, which older Android versions require for ListView header
            // views.
            lvList.addHeaderView(headerView);
        } else {
            // The second createHeaderRow call left headerText on the hidden header, so in modes 1
            // and 2 it is pointed back at the visible top row for the sort arrows.
            headerText = topRow.findViewById(R.id.tv_aqi);
        }
        lvList.setAdapter(cityAdapter);
    }

    /**
     * Example: province "全国" leads to refreshList(false, "全国") and shows all data; any other name,
     * such as one taken from provinces, filters to that province. It then applies the pollutant
     * index, re-sorts, re-highlights the current city and restores both spinners.
     */
    public void onSelectionChanged(CityListEvent event) {

        selectedProvince = event.province;
        provinceIndex = event.provinceIndex;
        cityIndex = event.cityIndex;
        boolean filterByProvince = false;
        String province = "全国";
        if (!selectedProvince.equals(province)) {
            filterByProvince = true;
            province = selectedProvince;
        }
        refreshList(filterByProvince, province);

        // provinceIndex comes from the pollutant spinner, so here it selects the pollutant column.
        cityAdapter.setPollutantIndex(event.provinceIndex);
        setShowAllCities(showAllCities);
        // provinceSpinner receives cityIndex because ProvinceSelectedListener stores the province
        // spinner's position there; citySpinner is paired the same way with provinceIndex.
        provinceSpinner.setSelection(cityIndex);
        citySpinner.setSelection(provinceIndex);
    }

    /**
     * Re-sorts by pollutant with the flag and recomputes the highlighted row from the adapter's
     * current order in every mode.
     */
    public void setShowAllCities(boolean show) {
        this.showAllCities = show;
        cityAdapter.sortByPollutant(this.showAllCities);
        scrollToCurrentCity(cityAdapter.getItems());
    }


    public void refreshList(boolean filterByProvince, String province) {
        // With no data it only logs, and the adapter keeps its previous items.
        if (getData() == null) {
            LogUtils.logDebug("CityListViewController", " data is null");
            return;
        }
        List<ICityList> data = getData();

        if (filterByProvince) {
            data = filterByProvince(data, province);
        }

        cityAdapter.replaceItems(data);

        // Only mode 0 has headerView in the list, so the highlight is refreshed only there.
        if (this.mode == 0) {
            scrollToCurrentCity(data);
        }
    }



    @Override
    protected void bindData(List<ICityList> data) {
        // Unlike refreshList there is no null check, and no province filter is applied.
        cityAdapter.replaceItems(data);

        if (this.mode == 0) {
            scrollToCurrentCity(data);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_priority_value:
            case R.id.tv_city:
            case R.id.tv_allpro:
            case R.id.tv_pollutants:{
                {
                    // Mode 0 example: the first click calls sortByPollutant(false), shows the
                    // ascending icon and sets expanded to true; the next click uses true and shows
                    // the descending icon.
                    int mode1   = mode;
                    if (mode1 == 0) {
                        boolean desc = expanded;
                        cityAdapter.sortByPollutant(desc);
                        PollutantText.applyDrawable(headerText, desc ?
                                R.drawable.drawable_desc : R.drawable.drawable_asc, true);
                        expanded = !expanded;
                        scrollToCurrentCity(cityAdapter.getItems());
                    }
                }
                int mode1   = mode;
                // Modes 1 and 2 example: the first click calls sortByValue(false) with the
                // ascending icon, the second uses true with the descending icon, and each click
                // resets paging to zero.
                if (mode1 == 1 || mode1 == 2
                        ) {
                    boolean desc = sortToggled;
                    cityAdapter.sortByValue(desc);
                    int upOrDown = desc ? R.drawable.drawable_desc
                            : R.drawable.drawable_asc;
                    PollutantText.applyDrawable(headerText, upOrDown, true);

                    sortToggled = !sortToggled;
                    pageIndex = 0;
                    pageOffset = 0;
                }
            }
            break;
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.layout_city_list;
    }
}
