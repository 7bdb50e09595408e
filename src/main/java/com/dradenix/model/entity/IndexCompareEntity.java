/*
 * Response comparing cities over time: each ListBean holds a cityId and that city's
 * ItemByTimeCityListBean entries, each with a time, a value and a convertValue. The public fields
 * also have plain getters and setters that read and write them directly.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

@Keep
public class IndexCompareEntity extends RcResponse {

    public List<ListBean> list;

    @Keep
    public static class ListBean {
        public int cityId;
        public List<ItemByTimeCityListBean> itemByTimeCityList;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public List<ItemByTimeCityListBean> getItemByTimeCityList() {
            return itemByTimeCityList;
        }

        public void setItemByTimeCityList(List<ItemByTimeCityListBean> itemByTimeCityList) {
            this.itemByTimeCityList = itemByTimeCityList;
        }

        @Keep
        public static class ItemByTimeCityListBean {
            /**
             * Repeats the parent's cityId for each entry; the two are set independently and
             * nothing here keeps them equal.
             */
            public int cityId;
            /**
             * convertValue has no getter or setter, so code that uses only the accessors never
             * sees it.
             */
            public String convertValue;
            public String time;
            public String value;

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }


            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
