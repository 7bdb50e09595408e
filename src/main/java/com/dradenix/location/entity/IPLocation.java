package com.dradenix.location.entity;

/**
 * Reply of the AMap IP location API, read by Gson. status 1 is success; rectangle is
 * "lon,lat;lon,lat".
 */
public class IPLocation {
    public int status;
    public String info;
    public String province;
    public String city;
    public String adcode;
    public String rectangle;
}
