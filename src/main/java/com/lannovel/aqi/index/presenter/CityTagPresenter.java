/*
 * Manages city tags for an IndexPageView: it builds a clickable tag layout for one city and saves
 * and restores the chosen compare cities as one city-id string in DefaultPrefer. saveCities and
 * getSelectedCities form a round trip through the city manager's formatCityIds and
 * getCityListByIds. When nothing has been saved, or the saved ids resolve to null, the top cities
 * from CityRecommender are returned instead.
 */
package com.lannovel.aqi.index.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.index.view.IndexPageView;
import com.lannovel.aqi.util.CityRecommender;
import com.lannovel.aqi.util.PollutantText;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.preferences.DefaultPrefer;

import java.util.List;

import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.CityBean;

public final class CityTagPresenter extends BasePresenter<IndexPageView> {

    DefaultPrefer prefer;

    public CityTagPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
        prefer = new DefaultPrefer();
    }

    /**
     * 创建cityview
     */
    public RelativeLayout createCityView(Context context, CityBean cityBean) {


        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setClickable(true);
        relativeLayout.setBackgroundResource(R.drawable.base_citytag);
        // LinearLayout params with full width, weight 1 and a fixed 35dp height converted to
        // pixels mean the tag is meant for a LinearLayout parent where sibling tags share the
        // space.
        LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceTool.dpToPx(35f));
        pa.weight = 1.0f;
        relativeLayout.setLayoutParams(pa);


        TextView textView = new TextView(context);
        // The fixed id lets other code find the label inside the returned layout.
        textView.setId(R.id.city_tag_name);
        textView.setTextAppearance(context, R.style.base_contentTSStyle);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // A null city or an empty fcitynameShi gives an empty label instead of failing.
        textView.setText(cityBean != null && !TextUtils.isEmpty(cityBean.fcitynameShi) ? cityBean.fcitynameShi : "");
        relativeLayout.addView(textView, params);
        PollutantText.applyDrawable(textView, R.drawable.btn_delete_city, true);
        return relativeLayout;
    }

    public void saveCities(List<CityBean> cityBeans) {
        String cities = getCityManager().formatCityIds(cityBeans);
        prefer.setCompareCityIds(cities);
    }

    public List<CityBean> getSelectedCities() {

        String cities = prefer.getCompareCityIds();
        List<CityBean> cityBeans = CityRecommender.getTopCities(getCityManager());
        // A null or empty stored string returns the top cities without asking the city manager to
        // parse ids.
        if (TextUtils.isEmpty(cities)) {
            return cityBeans;
        }
        List<CityBean> list = getCityManager().getCityListByIds(cities);
        // Falls back to the top cities again when the manager cannot resolve the stored ids.
        if (list == null) {
            list = CityRecommender.getTopCities(getCityManager());
        }
        return list;
    }

}
