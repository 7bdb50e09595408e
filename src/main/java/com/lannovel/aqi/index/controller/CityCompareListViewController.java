/*
 * Builds a comparison table for three cities: a header row with the city names, then one row per
 * time step holding each city's value. bindData reorders the response so its entries follow the
 * cityList order, reverses each city's series, and adds rows up to the length of the longest
 * series. createRow formats each time label from that longest series, using the hour, day or month
 * pattern chosen by compareType. Both cityList and the response list must hold at least three
 * entries, because indexes 0 to 2 are read directly.
 */
package com.lannovel.aqi.index.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.dradenix.model.entity.IndexCompareEntity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import name.sydalia.base.provider.CityBean;
import name.sydalia.viewcontroller.ViewController;

/**
 * 指数——城市对比——列表
 *
 */
public class CityCompareListViewController extends ViewController<IndexCompareEntity> {


    /**
     * 比较的类型：时、天、月
     */
    private final int compareType;
    /**
     * Container that bindData empties and then refills with the header and the data rows.
     */
    LinearLayout llRoot;

    private boolean loaded = false;
    private View headerView;

    private List<CityBean> cityList;

    /**
     * Each format is created in createRow the first time its compareType needs it, then reused.
     * All of them use the locale of the device configuration.
     */
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat monthFormat;

    public CityCompareListViewController(Context context, List<CityBean> cityList, int compareType) {
        super(context);
        this.cityList = cityList;
        this.compareType = compareType;
    }



    /**
     * row is 1-based, because bindData passes 1 to maxNum. index = row - 1 selects the entry in
     * each city's series. bean must already be in cityList order.
     */
    private View createRow(int row, List<IndexCompareEntity.ListBean> bean) {
        View viewRow = LayoutInflater.from(getContext()).inflate(R.layout.item_city_compare, null);
        TextView tvTime1 = viewRow.findViewById(R.id.tv_time);
        TextView tvCity1 = viewRow.findViewById(R.id.tv_city1);
        TextView tvCity2 = viewRow.findViewById(R.id.tv_city2);
        TextView tvCity3 = viewRow.findViewById(R.id.tv_city3);
        View vBg1 = viewRow.findViewById(R.id.v_bg);

        // The background view is hidden on data rows. The header row leaves it as inflated.
        vBg1.setVisibility(View.GONE);
        IndexCompareEntity.ListBean list1 = bean.get(0);
        IndexCompareEntity.ListBean list2 = bean.get(1);
        IndexCompareEntity.ListBean list3 = bean.get(2);

        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityList1 = list1.getItemByTimeCityList();
        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityList2 = list2.getItemByTimeCityList();
        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityList3 = list3.getItemByTimeCityList();
        int listSize1 = itemByTimeCityList1.size();
        int listSize2 = itemByTimeCityList2.size();
        int listSize3 = itemByTimeCityList3.size();
        int maxNum = listSize1 > listSize2 ? listSize1 : listSize2;
        if (maxNum <= listSize3) {
            maxNum = listSize3;
        }
        // The time label comes from the longest series, and on a tie the earlier list wins. Sizes
        // 10, 12, 12 give maxNum 12 and pick list2. Sizes 24, 24, 20 give 24 and pick list1.
        IndexCompareEntity.ListBean listMax = maxNum == listSize1 ? list1 : maxNum == listSize2 ? list2 : list3;

        int index = row - 1;

        // The time value is wrapped as a Long and formatted as milliseconds since the epoch. A
        // compareType other than 0, 1 or 2 leaves the time cell as inflated.
        switch (compareType) {
            case 0: // hour
                if (timeFormat == null) {
                    timeFormat = new SimpleDateFormat("MM.dd HH:mm", getContext().getResources().getConfiguration().locale);
                }
                tvTime1.setText(timeFormat.format(Long.valueOf(listMax.getItemByTimeCityList().get(index).getTime())));
                break;
            case 1: // day
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat("yy.MM.dd", getContext().getResources().getConfiguration().locale);
                }
                tvTime1.setText(dateFormat.format(Long.valueOf(listMax.getItemByTimeCityList().get(index).getTime())));
                break;
            case 2: // month
                if (monthFormat == null) {
                    monthFormat = new SimpleDateFormat("yy.MM", getContext().getResources().getConfiguration().locale);
                }
                tvTime1.setText(monthFormat.format(Long.valueOf(listMax.getItemByTimeCityList().get(index).getTime())));
                break;
        }
        // A cell shows - when that city's series is null, when it is too short for this index, or
        // when its value is the string 0. For example, sizes 24 and 20 leave the last four cells
        // of the shorter city as -.
        tvCity1.setText(list1.getItemByTimeCityList() == null || list1.getItemByTimeCityList().size() <= index ? "-" : (list1.getItemByTimeCityList().get(index).getValue().equals("0") ? "-" : list1.getItemByTimeCityList().get(index).getValue()));
        tvCity2.setText(list2.getItemByTimeCityList() == null || list2.getItemByTimeCityList().size() <= index ? "-" : (list2.getItemByTimeCityList().get(index).getValue().equals("0") ? "-" : list2.getItemByTimeCityList().get(index).getValue()));
        tvCity3.setText(list3.getItemByTimeCityList() == null || list3.getItemByTimeCityList().size() <= index ? "-" : (list3.getItemByTimeCityList().get(index).getValue().equals("0") ? "-" : list3.getItemByTimeCityList().get(index).getValue()));
        // Each cell of a data row gets the CompareTableText style. The header row keeps the
        // layout's own style.
        tvCity1.setTextAppearance(getContext(), R.style.CompareTableText);
        tvCity2.setTextAppearance(getContext(), R.style.CompareTableText);
        tvCity3.setTextAppearance(getContext(), R.style.CompareTableText);
        tvTime1.setTextAppearance(getContext(), R.style.CompareTableText);
        return viewRow;
    }


    /**
     * Reuses the data-row layout so the city names line up above their columns, and keeps the
     * inflated view in headerView. A null or empty city name shows as an empty string.
     */
    private View createHeaderRow() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_city_compare, null);
        TextView tvCity1 = headerView.findViewById(R.id.tv_city1);
        TextView tvCity2 = headerView.findViewById(R.id.tv_city2);
        TextView tvCity3 = headerView.findViewById(R.id.tv_city3);
        headerView.findViewById(R.id.view1);
        headerView.findViewById(R.id.view2);
        headerView.findViewById(R.id.view3);
        tvCity1.setText(TextUtils.isEmpty(cityList.get(0).fcitynameShi) ? "" : cityList.get(0).fcitynameShi);
        tvCity2.setText(TextUtils.isEmpty(cityList.get(1).fcitynameShi) ? "" : cityList.get(1).fcitynameShi);
        tvCity3.setText(TextUtils.isEmpty(cityList.get(2).fcitynameShi) ? "" : cityList.get(2).fcitynameShi);
        return headerView;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    protected void bindData(IndexCompareEntity data) {
        // Clearing first keeps repeated binds from stacking one table on another.
        llRoot.removeAllViews();
        List<IndexCompareEntity.ListBean> list = data.list;
        // Swaps each response entry into the slot of the city whose fcountryaqicode matches its
        // cityId. Example: with cityList codes A, B, C and response ids C, A, B, i=0 swaps slots 0
        // and 1 to give A, C, B. Then i=1 swaps slots 1 and 2 to give A, B, C.
        for (int i = 0; i < cityList.size(); i++) {
            int fcountryaqicode = cityList.get(i).fcountryaqicode;
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).cityId == fcountryaqicode) {
                    IndexCompareEntity.ListBean listBean = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, listBean);
                }
            }
        }
        IndexCompareEntity.ListBean list1 = list.get(0);
        IndexCompareEntity.ListBean list2 = list.get(1);
        IndexCompareEntity.ListBean list3 = list.get(2);
        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityList1 = list1.getItemByTimeCityList();
        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityList2 = list2.getItemByTimeCityList();
        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityList3 = list3.getItemByTimeCityList();
        // Reverses each city's series in place inside the response object, so createRow reads
        // every series in the opposite order to how it arrived.
        Collections.reverse(itemByTimeCityList1);
        Collections.reverse(itemByTimeCityList2);
        Collections.reverse(itemByTimeCityList3);
        int listSize1 = itemByTimeCityList1.size();
        int listSize2 = itemByTimeCityList2.size();
        int listSize3 = itemByTimeCityList3.size();
        int maxNum = listSize1 > listSize2 ? listSize1 : listSize2;
        if (maxNum <= listSize3) {
            maxNum = listSize3;
        }
        // The header goes first, then rows numbered 1 to maxNum, the length of the longest series.
        llRoot.addView(createHeaderRow());
        for (int i = 1; i < maxNum + 1; i++) {
            llRoot.addView(createRow(i, list));
        }
    }

    /**
     * Takes effect on the next bindData, which rebuilds the header from this list.
     */
    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_city_compare_list;
    }
}
