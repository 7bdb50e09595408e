/*
 * A city entry stored by ORM annotations in the table "UserCityBean". Fields marked @Ignore stay
 * in memory only. It serves list-management code through ICityListManage, whose accessors return
 * the matching fields, and index-sorting code through IndexableEntity, which reads and writes
 * fcitynameShi as the index field. Equality and hashing use only fid and fcountryaqicode, so two
 * beans that differ in every other field, including id, still count as the same city in sets and
 * maps.
 */
package name.sydalia.base.provider;

import androidx.annotation.Keep;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import com.litesuits.orm.db.enums.AssignType;
import com.dradenix.model.entity.wrap.ICityListManage;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 首页可切换城市数据库实体Bean
 */
@Table("UserCityBean")
@Keep
public class CityBean implements IndexableEntity, Serializable, ICityListManage {

    /**
     * The ORM assigns this auto-increment key on insert. equals and hashCode ignore it, so an
     * unsaved bean equals its saved copy when fid and fcountryaqicode match.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    /**
     * Together with fcountryaqicode, this is the whole identity checked by equals and hashCode.
     */
    public int fid;

    /**
     * 城市名称
     */
    public String fcityname;

    /**
     * 城市名称县区
     */
    public String fareaQun;
    /**
     * 省份
     */
    public String fprovince;

    /**
     * 市
     */
    public String fcitynameShi;

    /**
     * 县
     */
    public String farea;

    /**
     * 城市ID
     */
    public int fcountryaqicode = 0;

    /**
     * Not persisted; filled by setFieldPinyinIndexBy.
     */
    @Ignore
    public String pinyin;

    /**
     * Not persisted.
     */
    @Ignore
    public int stationName;


    /**
     * 获取的精确的定位地址
     */
    public String locationAddress;


    /**
     * 是否已经是定位城市
     */
    @Column("location")
    @Default("false")
    public boolean isLocationCity = false;

    /**
     * Stored in column "currentCity" with a table default of false, and returned by
     * isCurrentCity().
     */
    @Column("currentCity")
    @Default("false")
    public boolean isCurrentCity = false;

    /**
     * 纬度,经度
     */
    @Column("latitude")
    @Default("-1")
    public double cityCenterLatitude;

    /**
     * Stored in column "longitude" with a table default of -1, like the latitude column. A bean
     * built with new starts at 0.0 until set.
     */
    @Column("longitude")
    @Default("-1")
    public double cityCenterLongitude;


    /**
     * 监测站id
     */
    public double stationId;

    /**
     * 最大污染物名称
     */
    public String maxPollution;

    /**
     * 数据更新时间
     */
    public String dataTime;

    /**
     * Returned by newDataTime(), kept apart from dataTime, which time() returns.
     */
    public String newDataTime;


    /**
     * 排布位置
     */
    @Column("sortIndex")
    public int sortIndex;

    /**
     * In-memory edit flag, never stored, reported through isEdit().
     */
    @Ignore
    public boolean isEdit = false;

    /**
     * Returned by updateTime(), separate from lastLocationTime.
     */
    public long updatetime;

    /**
     * The table default is 0 for rows written without a value.
     */
    @Default("0")
    public long lastLocationTime;

    /**
     * aqi
     */
    @Default("-1")
    public int aqi;
    /**
     * The table default is -1. The int constructor sets this field and nothing else.
     */
    @Default("-1")
    public int aqiLevel;
    /**
     * Stored readings, each returned unchanged by the accessor of the same name.
     */
    public double pm25;
    public double pm10;
    public double so2;
    public double no2;
    public double o3;
    public double co;

    /**
     * Leaves every field at its initializer or Java default.
     */
    public CityBean() {

    }

    /**
     * Sets only aqiLevel, leaving identity fields at 0.
     */
    public CityBean(int level) {
        aqiLevel = level;
    }


    /**
     * Returns the city name field fcitynameShi, not locationAddress.
     */
    @Override
    public String address() {
        return fcitynameShi;
    }

    /**
     * Always -1f; no distance is computed here.
     */
    @Override
    public float distance() {
        return -1f;
    }


    @Override
    public boolean isLocationCity() {
        return isLocationCity;
    }

    @Override
    public boolean isCurrentCity() {
        return isCurrentCity;
    }

    @Override
    public double stationId() {
        return stationId;
    }

    @Override
    public String maxPollution() {
        return maxPollution;
    }

    @Override
    public long updateTime() {
        return updatetime;
    }


    @Override
    public int id() {
        return id;
    }

    @Override
    public int aqiLevel() {
        return aqiLevel;
    }

    @Override
    public int aqi() {
        return aqi;
    }

    @Override
    public double pm25() {
        return pm25;
    }

    @Override
    public double pm10() {
        return pm10;
    }

    @Override
    public double so2() {
        return so2;
    }

    @Override
    public double no2() {
        return no2;
    }

    @Override
    public double o3() {
        return o3;
    }

    @Override
    public double co() {
        return co;
    }

    @Override
    public String time() {
        return dataTime;
    }

    @Override
    public String newDataTime() {
        return newDataTime;
    }

    @Override
    public String province() {
        return fprovince;
    }


    /**
     * Stores the given text in the non-persisted pinyin field.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyinList) {
        pinyin = pinyinList;
    }

    /**
     * Overwrites fcitynameShi, which address() and getFieldIndexBy() also return, so setting the
     * index field also changes the reported address.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.fcitynameShi = indexField;
    }

    @Override
    public String getFieldIndexBy() {
        return fcitynameShi;
    }

    @Override
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * An exact class match is required, so an instance of a subclass never equals a CityBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CityBean.class != o.getClass()) return false;
        CityBean cityBean = (CityBean) o;
        if (fid != cityBean.fid) return false;
        return fcountryaqicode == cityBean.fcountryaqicode;
    }

    /**
     * Uses the same two fields as equals, keeping the pair consistent. Example: fid 3 and
     * fcountryaqicode 7 hash to 31*3+7 = 100.
     */
    @Override
    public int hashCode() {
        int result = fid;
        result = 31 * result + fcountryaqicode;
        return result;
    }

    /**
     * Multi-line text of name, code, address, flags and sort position, for logging.
     */
    @Override
    public String toString() {
        return "name " + fcityname
                + "\n fcountryaqicode " + fcountryaqicode
                + "\n address " + locationAddress
                + "\n isCurrentCity " + isCurrentCity
                + "\n isLocationCity " + isLocationCity
                + "\n sortIndex " + sortIndex;

    }
}
