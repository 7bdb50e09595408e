/*
 * Response listing entry regions, each with layout counts, a sort value, a style and a list of
 * entries. Regions compare equal by region_name and region_no, and entries by entrance_id alone,
 * so collections treat two objects with those keys as duplicates even when other fields differ. An
 * entry's display time comes from getPlayTime, which multiplies the play_time string in its Expand
 * by 1000 once and caches the result.
 */
package com.dradenix.model.entity;

import com.dradenix.requestcore.entity.RcResponse;
import com.dradenix.tool.log.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeServiceEntity extends RcResponse {

    public List<EntranceRegionResListBean> entrance_region_res_list;

    @Override
    public String toString() {
        return "MeServiceEntity{" +
                "entrance_region_res_list=" + entrance_region_res_list +
                '}';
    }

    public static class EntranceRegionResListBean implements Serializable {
        public int column_show_number;

        public int row_show_number;

        /**
         * Defaults to an empty string, not null, so equals and hashCode take their non-null branch
         * unless null is assigned.
         */
        public String region_name = "";

        public String region_no;

        public int sort;

        public int style_type;

        public ArrayList<EntranceResListBean> entrance_res_list;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || EntranceRegionResListBean.class != o.getClass()) {
                return false;
            }
            EntranceRegionResListBean bean = (EntranceRegionResListBean) o;
            // A null name equals only a null name; other fields such as sort and entrance_res_list
            // are ignored.
            if (region_name != null ? !region_name.equals(bean.region_name) : bean.region_name != null) {
                return false;
            }
            return region_no != null ? region_no.equals(bean.region_no) : bean.region_no == null;
        }

        @Override
        public int hashCode() {
            int result = region_name != null ? region_name.hashCode() : 0;
            // Uses the same two fields as equals with the usual 31 multiplier, so equal regions
            // get equal hashes; a null field adds 0.
            result = 31 * result + (region_no != null ? region_no.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "EntranceRegionResListBean{" +
                    "column_show_number=" + column_show_number +
                    ", row_show_number=" + row_show_number +
                    ", region_name='" + region_name + '\'' +
                    ", region_no='" + region_no + '\'' +
                    ", sort=" + sort +
                    ", style_type=" + style_type +
                    ", entrance_res_list=" + entrance_res_list +
                    '}';
        }

        public static class EntranceResListBean implements Serializable {
            public int adIndex = 0;
            public String corner_picture_path;
            public Expand entrance_expand;
            public int entrance_id;
            public String entrance_name;
            public String link_param;
            public int link_sub_type;
            public int link_type;
            public String picture_path;
            public int sort;
            public long play_time;

            /**
             * The only constructor: sets name, picture and adIndex, leaving entrance_id at 0 and
             * entrance_expand null.
             */
            public EntranceResListBean(String title, String imgUrl, int adIndex) {
                this.entrance_name = title;
                this.picture_path = imgUrl;
                this.adIndex = adIndex;
            }

            public long getPlayTime() {
                // A positive play_time is an already computed or assigned value and is returned
                // without parsing.
                if (play_time > 0) {
                    return play_time;
                }
                try {
                    // Example: a play_time of "8" gives 8000. A null entrance_expand, a null
                    // string or a non-number throws, and the catch stores 5000 instead. If the
                    // product is 0 or negative, the check above fails again on the next call and
                    // parsing repeats.
                    play_time = Long.parseLong(entrance_expand.play_time) * 1000;
                } catch (Exception e) {
                    play_time = 5000;
                    LogUtils.logDebug("EntranceResListBean", "handleExpand" + ": " + e.getMessage());
                }
                return play_time;
            }

            @Override
            public boolean equals(Object o) {
                // Matches any EntranceResListBean instance, subclasses included, by entrance_id
                // only.
                return o != null
                        && o instanceof EntranceResListBean
                        && ((EntranceResListBean)o).entrance_id == entrance_id;
            }

            @Override
            public int hashCode() {
                // Returns entrance_id itself, consistent with equals.
                return entrance_id;
            }

            @Override
            public String toString() {
                return "EntranceResListBean{" +
                        "entrance_id=" + entrance_id +
                        ", entrance_name='" + entrance_name + '\'' +
                        ", link_param='" + link_param + '\'' +
                        ", link_sub_type=" + link_sub_type +
                        ", link_type=" + link_type +
                        ", picture_path='" + picture_path + '\'' +
                        ", sort=" + sort +
                        ", adIndex=" + adIndex +
                        ", corner_picture_path='" + corner_picture_path + '\'' +
                        ", entrance_expand=" + entrance_expand +
                        ", play_time=" + play_time +
                        '}';
            }
        }

        public static class Expand implements Serializable {
            /**
             * Holds play_time as a String, which getPlayTime parses.
             */
            public String is_member;
            public String is_menu;
            public String play_time;
        }
    }
}
