/*
 * Response holding a list of CityItem entries and one dataTime shared by the whole list.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.model.entity.city.CityItem;
import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

@Keep
public class CityListEntity extends RcResponse {

    public List<CityItem> cityAqis;
    public String dataTime;
}
