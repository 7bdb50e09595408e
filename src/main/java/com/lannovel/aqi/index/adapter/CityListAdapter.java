/*
 * Shows city air-quality rows in a list and reorders them on request. The sort methods copy the
 * current items, sort the copy with a comparator chosen from listType and pollutantIndex, and pass
 * it to replaceItems. getView reuses row views through a ViewHolder kept in the view tag. It then
 * fills the rank, city and province, the selected reading with a level-based background, and the
 * main pollutants as styled text. The unsorted and descending fields written by the sorts decide
 * how getView numbers rows. pollutantIndex is set separately and steers both sorting and
 * rendering.
 */
package com.lannovel.aqi.index.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.util.PollutantText;
import com.dradenix.model.entity.adapter.ICityList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import name.sydalia.base.BaseListAdapter;
import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.AqiValueType;

public class CityListAdapter extends BaseListAdapter<ICityList> {
    /**
     * 0 shows and sorts the reading chosen by pollutantIndex; any other value uses value() for
     * both and sets no colored background.
     */
    private int listType = 0;
    private int pageIndex = 0;
    /**
     * Stays true until either sort runs; while true, rows are numbered by plain position.
     */
    private boolean unsorted = true;
    /**
     * Flag from the latest sort; false, which the comparators treat as largest first, makes
     * getView number rows from the bottom.
     */
    private boolean descending;
    /**
     * 0 to 6 select AQI, PM2.5, PM10, NO2, SO2, O3 and CO in that order; any other value matches
     * no case, so sorting keeps the order and getView sets neither background nor text on tvAqi.
     */
    private int pollutantIndex;

    public CityListAdapter(Context context, int listType, int pageIndex) {
        super(context);
        this.listType = listType;
        this.pageIndex = pageIndex;
    }

    /**
     * Only stores the index; nothing is re-sorted or redrawn here, so call it before
     * sortByPollutant or a refresh.
     */
    public void setPollutantIndex(int index){
        pollutantIndex = index;
    }

    /**
     * Sorts by value() whatever listType or pollutantIndex is.
     */
    public void sortByValue(boolean descending){
        this.descending = descending;
        unsorted = false;
        // The rows are copied into a new list, sorted there and then handed to replaceItems.
        List<ICityList> list = new ArrayList<>();
        for (ICityList iCityList : getItems()){
            list.add(iCityList);
        }
        // With descending true the comparator places smaller numbers first.
        Collections.sort(list,new ValueComparator(this, descending));
        replaceItems(list);
    }

    /**
     * Picks one comparator per pollutant when listType is 0, else ValueSortComparator; either way
     * the descending flag passes through unchanged.
     */
    public void sortByPollutant(boolean descending){
        this.descending = descending;
        unsorted = false;
        List<ICityList> list = new ArrayList<>();
        for (ICityList iCityList : getItems()){
            list.add(iCityList);
        }
        if(listType == 0){
            switch (pollutantIndex){
                case 0:
                    AqiComparator aqiComparator = new AqiComparator(this,descending);
                    Collections.sort(list, aqiComparator);
                    break;
                case 1:
                    Pm25Comparator pm25Comparator = new Pm25Comparator(this,descending);
                    Collections.sort(list, pm25Comparator);
                    break;
                case 2:
                    Pm10Comparator pm10Comparator = new Pm10Comparator(this,descending);
                    Collections.sort(list, pm10Comparator);
                    break;
                case 3:
                    No2Comparator no2Comparator = new No2Comparator(this,descending);
                    Collections.sort(list, no2Comparator);
                    break;
                case 4:
                    So2Comparator so2Comparator = new So2Comparator(this,descending);
                    Collections.sort(list, so2Comparator);
                    break;
                case 5:
                    O3Comparator o3Comparator = new O3Comparator(this,descending);
                    Collections.sort(list, o3Comparator);
                    break;
                case 6:
                    CoComparator coComparator = new CoComparator(this,descending);
                    Collections.sort(list, coComparator);
                    break;
            }
        }else {
            ValueSortComparator valueSortComparator = new ValueSortComparator(this,descending);
            Collections.sort(list, valueSortComparator);
        }
        // Runs even when no case matched, replacing the items with an unchanged copy.
        replaceItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // stored in the tag; otherwise the tag already holds the holder made for that view.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_city_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ICityList item = getItem(position);
        if (null != item) {
            // Passes the position itself while unsorted or after a descending-true sort, else its
            // mirror; with 10 rows, position 0 passes 9 and position 9 passes 0.
            holder.tvNum.setText(String.valueOf(item.number(unsorted || descending ? position : getCount() - position - 1)));
            holder.tvCity.setText(item.city());
            holder.tvProvince.setText(item.province());
            if(listType == 0){
                // 设置不同指数不同背景颜色
                switch (pollutantIndex){
                    case 0:
                        // The background for index 0 is computed from value(), while the text
                        // below shows aqiValue(). Empty text counts as 0, and non-numeric text
                        // makes parseFloat throw NumberFormatException.
                        float aqi = TextUtils.isEmpty(item.value()) ? 0 : Float.parseFloat(item.value());
                        // getIAQILevel turns the reading into a level for its pollutant type, and
                        // getAqiBackgroundRes turns that level into the resource id set on tvAqi.
                        int aqiColorRes = AqiValueProvider.getAqiBackgroundRes(AqiValueProvider.getIAQILevel(
                                AqiValueType.AQI,aqi));
                        holder.tvAqi.setBackgroundResource(aqiColorRes);
                        break;
                    case 1:
                        // The same pattern repeats for PM2.5 and each later case: an empty reading
                        // becomes 0 before the level lookup.
                        float pm25 = TextUtils.isEmpty(item.pm25Value()) ? 0 : Float.parseFloat(item.pm25Value());
                        int pm25ColorRes = AqiValueProvider.getAqiBackgroundRes(AqiValueProvider.getIAQILevel(
                                AqiValueType.PM25,pm25));
                        holder.tvAqi.setBackgroundResource(pm25ColorRes);
                        break;
                    case 2:
                        float pm10 = TextUtils.isEmpty(item.pm10Value()) ? 0 : Float.parseFloat(item.pm10Value());
                        int pm10ColorRes = AqiValueProvider.getAqiBackgroundRes(AqiValueProvider.getIAQILevel(
                                AqiValueType.PM10,pm10));
                        holder.tvAqi.setBackgroundResource(pm10ColorRes);
                        break;
                    case 3:
                        float no2 = TextUtils.isEmpty(item.no2Value()) ? 0 : Float.parseFloat(item.no2Value());
                        int no2ColorRes = AqiValueProvider.getAqiBackgroundRes(AqiValueProvider.getIAQILevel(
                                AqiValueType.NO2,no2));
                        holder.tvAqi.setBackgroundResource(no2ColorRes);
                        break;
                    case 4:
                        float so2 = TextUtils.isEmpty(item.so2Value()) ? 0 : Float.parseFloat(item.so2Value());
                        int so2ColorRes = AqiValueProvider.getAqiBackgroundRes(AqiValueProvider.getIAQILevel(
                                AqiValueType.SO2,so2));
                        holder.tvAqi.setBackgroundResource(so2ColorRes);
                        break;
                    case 5:
                        float o3 = TextUtils.isEmpty(item.o3Value()) ? 0 : Float.parseFloat(item.o3Value());
                        int o3ColorRes = AqiValueProvider.getAqiBackgroundRes(AqiValueProvider.getIAQILevel(
                                AqiValueType.O3,o3));
                        holder.tvAqi.setBackgroundResource(o3ColorRes);
                        break;
                    case 6:
                        float co = TextUtils.isEmpty(item.coValue()) ? 0 : Float.parseFloat(item.coValue());
                        int coColorRes = AqiValueProvider.getAqiBackgroundRes(AqiValueProvider.getIAQILevel(
                                AqiValueType.CO,co));
                        holder.tvAqi.setBackgroundResource(coColorRes);
                        break;
                }
            }
            // 设置数据
            if(listType == 0){
                switch (pollutantIndex){
                    case 0:
                        // An empty string or exactly ".00" shows the dash placeholder; anything
                        // else, such as "0.00" or "75", is shown as received.
                        if(TextUtils.isEmpty(item.aqiValue()) || item.aqiValue().equals(".00")){
                            holder.tvAqi.setText("——");
                        }else {
                            holder.tvAqi.setText(String.valueOf(item.aqiValue()));
                        }
                        break;
                    case 1:
                        if(TextUtils.isEmpty(item.pm25Value()) || item.pm25Value().equals(".00")){
                            holder.tvAqi.setText("——");
                        }else {
                            holder.tvAqi.setText(String.valueOf(item.pm25Value()));
                        }
                        break;
                    case 2:
                        if(TextUtils.isEmpty(item.pm10Value()) || item.pm10Value().equals(".00")){
                            holder.tvAqi.setText("——");
                        }else {
                            holder.tvAqi.setText(String.valueOf(item.pm10Value()));
                        }
                        break;
                    case 3:
                        if(TextUtils.isEmpty(item.no2Value()) || item.no2Value().equals(".00")){
                            holder.tvAqi.setText("——");
                        }else {
                            holder.tvAqi.setText(String.valueOf(item.no2Value()));
                        }
                        break;
                    case 4:
                        if(TextUtils.isEmpty(item.so2Value()) || item.so2Value().equals(".00")){
                            holder.tvAqi.setText("——");
                        }else {
                            holder.tvAqi.setText(String.valueOf(item.so2Value()));
                        }
                        break;
                    case 5:
                        if(TextUtils.isEmpty(item.o3Value()) || item.o3Value().equals(".00")){
                            holder.tvAqi.setText("——");
                        }else {
                            holder.tvAqi.setText(String.valueOf(item.o3Value()));
                        }
                        break;
                    case 6:
                        if(TextUtils.isEmpty(item.coValue()) || item.coValue().equals(".00")){
                            holder.tvAqi.setText("——");
                        }else {
                            holder.tvAqi.setText(String.valueOf(item.coValue()));
                        }
                        break;
                }
            }else {
                // A non-zero listType shows value() under the same placeholder rule.
                if(TextUtils.isEmpty(item.value()) || item.value().equals(".00")){
                    holder.tvAqi.setText("——");
                }else {
                    holder.tvAqi.setText(String.valueOf(item.value()));
                }
            }
            // 污染物
            String maxPollution = item.maxPollution();
            // normalizePollutants calls replaceAll on maxPollution, so a null value throws
            // NullPointerException here.
            holder.tvImportant.setText(buildPollutantText(maxPollution));
        }
        return convertView;
    }

    /**
     * Holds the five TextViews of one row, so a recycled view skips the lookups.
     */
    static class ViewHolder {
        TextView tvNum;
        TextView tvProvince;
        TextView tvCity;
        TextView tvAqi;
        TextView tvImportant;

        ViewHolder(View view) {
            // ButterKnife locates the generated CityListAdapter$ViewHolder_ViewBinding, which
            // fills the five fields from this row view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Normalizes the pollutant list, splits it on 、 and joins each item's label back with 、; for
     * example "PM2.5,臭氧" becomes "PM2.5、O3", giving the PM2.5 span, a separator and the O3 span.
     */
    private SpannableStringBuilder buildPollutantText(String maxPollution) {
        String normalized = normalizePollutants(maxPollution);
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        // Splitting happens only when a separator exists; String.split drops trailing empties, so
        // "PM10、" yields one item and no trailing separator.
        String[] split = normalized.contains("、") ? normalized.split("、") : null;
        // An input made only of separators splits to an empty array and falls through to a single
        // label of the whole string.
        if (null != split && split.length != 0) {
            for (int i = 0; i < split.length; i++) {
                builder.append(pollutantLabel(split[i]));
                if (i != split.length - 1) {
                    builder.append("、");
                }
            }
        } else {
            builder.append(pollutantLabel(normalized));
        }
        return builder;
    }

    /**
     * Maps five pollutant codes to the styled spans from PollutantText; every other code,
     * including CO and the empty string, becomes unstyled text.
     */
    private SpannableString pollutantLabel(String code) {
        switch (code) {
            case "PM2.5":
                return PollutantText.getPm25Text();
            case "PM10":
                return PollutantText.getPm10Text();
            case "SO2":
                return PollutantText.getSo2Text();
            case "NO2":
                return PollutantText.getNo2Text();
            case "O3":
                return PollutantText.getO3Text();
            default:
                return new SpannableString(code);
        }
    }

    /**
     * Replaces four Chinese pollutant names with CO, SO2, NO2 and O3, then turns ASCII and
     * full-width commas into 、 so that buildPollutantText sees one separator. The patterns hold no
     * regex metacharacters, so replaceAll acts literally.
     */
    private static String normalizePollutants(String maxPollution) {
        return maxPollution
                .replaceAll("一氧化碳", "CO")
                .replaceAll("二氧化硫", "SO2")
                .replaceAll("二氧化氮", "NO2")
                .replaceAll("臭氧", "O3")
                .replaceAll(",", "、")
                .replaceAll("，", "、");
    }
}
