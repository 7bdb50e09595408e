/*
 * Response listing city entries, each with f-prefixed name fields for city, province and county,
 * an id and an int code.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

@Keep
public class EpaCityListEntity extends RcResponse {

    public List<ListBean> list;

    public static class ListBean {
        /** 排序id */
        public int fid;
        /** 主要城市 */
        public String fcityname;
        /** 省 */
        public String fprovince;
        /** 区县 */
        public String farea;
        /** 区县缩写 */
        public String fareaQun;
        public int fcountryaqicode;
        /** 城市*/
        public String fcitynameShi;
    }

}
