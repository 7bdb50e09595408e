package com.dradenix.location.geo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a GeoPoint from a parcel through the package-private Parcel constructor.
 */
final class GeoPointCreator implements Parcelable.Creator<GeoPoint> {
	@Override
	public GeoPoint createFromParcel(Parcel in) {
		GeoPoint geoPoint = new GeoPoint(in);
		return geoPoint;
	}

	@Override
	public GeoPoint[] newArray(int size) {
		GeoPoint[] result = new GeoPoint[size];
		return result;
	}
}
