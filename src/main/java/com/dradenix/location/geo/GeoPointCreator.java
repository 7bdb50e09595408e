/*
 * Parcelable creator that rebuilds GeoPoint through its package-private Parcel constructor and
 * allocates typed arrays.
 */
package com.dradenix.location.geo;

import android.os.Parcel;
import android.os.Parcelable;

final class GeoPointCreator implements Parcelable.Creator<GeoPoint> {
	@Override
	public GeoPoint createFromParcel(Parcel in) {
		return new GeoPoint(in);
	}

	@Override
	public GeoPoint[] newArray(int size) {
		return new GeoPoint[size];
	}
}
