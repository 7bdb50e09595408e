/*
 * Rebuilds APIClass objects by passing the Parcel to that class's Parcel constructor, and newArray
 * returns a typed array of nulls.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class APIClassCreator implements Parcelable.Creator<APIClass> {

  @Override
  public APIClass createFromParcel(Parcel source) {
    return new APIClass(source);
  }

  @Override
  public APIClass[] newArray(int size) {
    return new APIClass[size];
  }
}
