/*
 * Response body of both location requests, carrying the resolved city id and name in result.
 */
package com.dradenix.location.request;

import androidx.annotation.Keep;

import com.dradenix.requestcore.entity.RcResponse;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class ServerLocationResp extends RcResponse {
    public CityEntity result;
    public static class CityEntity {
        public int city_id;
        public String city_name;
    }
}
