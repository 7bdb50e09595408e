/*
 * Holds an immutable latitude/longitude pair that can be passed through an Android Parcel.
 * Equality and hashing compare the exact bit patterns of the two doubles.
 */
package com.dradenix.location.geo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MJ地经纬度工具类。
 */
public class GeoPoint implements Parcelable {

	/**
	 * Android's Parcelable contract looks up this public static CREATOR field to rebuild
	 * instances.
	 */
	public static final Creator<GeoPoint> CREATOR = new GeoPointCreator();

	private double latitude;

	private double longitude;

	public GeoPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * Reads latitude and then longitude, the same order writeToParcel writes them; swapping either
	 * side would exchange the coordinates.
	 */
	GeoPoint(Parcel in) {
		latitude = in.readDouble();
		longitude = in.readDouble();
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (GeoPoint.class != obj.getClass()) {
			return false;
		}
		GeoPoint other = (GeoPoint) obj;
		// Comparing raw bits makes NaN equal to NaN, but makes 0.0 differ from -0.0, unlike ==.
		if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(other.latitude)) {
			return false;
		}
		if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(other.longitude)) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(latitude);
		// Folds each 64-bit pattern into 32 bits, so objects that are equal under equals hash
		// alike.
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(longitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Produces "lat,lon", for example "39.9,116.4".
		builder.append(latitude).append("").append(',');
		builder.append(longitude).append("");
		return builder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
	}
}
