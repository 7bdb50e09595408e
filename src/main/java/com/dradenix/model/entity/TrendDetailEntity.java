/*
 * Response wrapping a trend list whose entries each hold an id, time, value and iAqiValue, all but
 * id as Strings.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

@Keep
public class TrendDetailEntity extends RcResponse {

    public TrendListBean trendList;

    public static class TrendListBean {

        public List<ListBean> list;

        public static class ListBean {
            public int id;
            public String time;
            public String value;
            public String iAqiValue;
        }
    }
}
