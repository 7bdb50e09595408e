/*
 * Response with ranking data grouped by time: each ListBean gives its time as both a long and a
 * string, plus its RankCityBean entries.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.model.entity.rank.RankCityBean;
import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

@Keep
public class CityRankEntity extends RcResponse {

    public List<ListBean> list;

    @Keep
    public static class ListBean {
        public long timeLong;
        public String timeString;
        public List<RankCityBean> subList;
    }
}
