/*
 * Stand-in for the AMap search SDK's RegeocodeResult (com.amap.api.services.geocoder), which no
 * registry serves: the type of a reverse-geocoding answer, which the stand-in never gives.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
