/*
 * Rebuilds APIValue objects by passing the Parcel to that class's Parcel constructor, and newArray
 * returns a typed array of nulls.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class APIValueCreator implements Parcelable.Creator<APIValue> {

  @Override
  public APIValue createFromParcel(Parcel source) {
    return new APIValue(source);
  }

  @Override
  public APIValue[] newArray(int size) {
    return new APIValue[size];
  }
}
