/*
 * Carries one location result as an android.location.Location with added fields for address parts,
 * error state, cell-tower data and server-resolved cities. Each added accessor only reads or
 * writes its field, with no checks, so a field stays null, 0 or false until a worker sets it. In
 * the cell path, DispatchCellLocationCallback sends such an object on to the server lookup only
 * when it has valid CDMA coordinates or GSM cell info; otherwise the caller gets the earlier
 * failed result.
 */
package com.dradenix.location.entity;

import android.location.Location;

/**
 * A location fix with the address fields of the map SDK, the cell data of the GSM/CDMA workers and
 * the city the servers resolved (MJ and EPA city id/name).
 */
public class MJLocation extends Location {
    /**
     * MJLocation does not override writeToParcel, so parceling it writes only the base Location
     * fields and none of these.
     */
    private String adCode;
    private String address;
    private String aoiName;
    private String city;
    private String cityCode;
    private String country;
    private String district;
    /**
     * Starts at 0, which getErrorCode's table reads as ok, so a failure path must set a code or
     * the result looks successful.
     */
    private int errorCode;
    private String errorInfo;
    private String locationDetail;
    private int locationType;
    private String poiName;
    private String province;
    private String road;
    private String street;
    private String streetNum;
    private boolean offset;
    private int satellites;
    /**
     * Held as strings, so an unset identifier is null rather than 0.
     */
    private String GsmMCC;
    private String GsmMNC;
    private String GsmLAC;
    private String GsmCID;
    /**
     * CDMA cell coordinates, kept apart from the base latitude and longitude; both start at 0.0
     * until set.
     */
    private double CDMALAT;
    private double CDMALNG;
    /**
     * City ids start at 0 and names at null until the server result is written in.
     */
    private int MJCityID;
    private String MJCityName;
    private int EpaCityID;
    private String EpaCityName;

    public MJLocation(String provider) {
        // The provider string goes to Location unchanged; every added field starts empty.
        super(provider);
    }

    /**
     * Copies the plain Location fields (coordinates, accuracy, time, extras...) only.
     */
    public MJLocation(Location location) {
        // Handing an MJLocation here keeps only its base values; its address, error, cell and city
        // fields restart at null, 0 or false.
        super(location);
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * 0 ok, 1 no CDMA, 4 no network, 6 nothing to query, 9 looper quit, 10 IP failed, 11 no cell,
     * 12 SecurityException, 97 coordinates ok awaiting server, 99 timeout; others come from the
     * map SDK.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    /**
     * The setter is named setStreetNumber while the getter is getStreetNum; both use the streetNum
     * field.
     */
    public void setStreetNumber(String streetNum) {
        this.streetNum = streetNum;
    }

    public boolean isOffset() {
        return offset;
    }

    public void setOffset(boolean offset) {
        this.offset = offset;
    }

    public int getSatellites() {
        return satellites;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public String getGsmMCC() {
        return GsmMCC;
    }

    public void setGsmMCC(String gsmMCC) {
        // The parameter gsmMCC differs from the field GsmMCC only in case, so this assignment
        // reaches the field; a parameter named GsmMCC would shadow it and assign itself.
        GsmMCC = gsmMCC;
    }

    public String getGsmMNC() {
        return GsmMNC;
    }

    public void setGsmMNC(String gsmMNC) {
        GsmMNC = gsmMNC;
    }

    public String getGsmLAC() {
        return GsmLAC;
    }

    public void setGsmLAC(String gsmLAC) {
        GsmLAC = gsmLAC;
    }

    public String getGsmCID() {
        return GsmCID;
    }

    public void setGsmCID(String gsmCID) {
        GsmCID = gsmCID;
    }

    public double getCDMALAT() {
        return CDMALAT;
    }

    public void setCDMALAT(double CDMALAT) {
        this.CDMALAT = CDMALAT;
    }

    public double getCDMALNG() {
        return CDMALNG;
    }

    public void setCDMALNG(double CDMALNG) {
        this.CDMALNG = CDMALNG;
    }

    public int getMJCityID() {
        return MJCityID;
    }

    public void setMJCityID(int MJCityID) {
        this.MJCityID = MJCityID;
    }

    public String getMJCityName() {
        return MJCityName;
    }

    public void setMJCityName(String MJCityName) {
        this.MJCityName = MJCityName;
    }

    public int getEpaCityID() {
        return EpaCityID;
    }

    public void setEpaCityID(int epaCityID) {
        // Same case-only split as the Gsm setters: epaCityID is the parameter, EpaCityID the
        // field.
        EpaCityID = epaCityID;
    }

    public String getEpaCityName() {
        return EpaCityName;
    }

    public void setEpaCityName(String epaCityName) {
        EpaCityName = epaCityName;
    }
}
