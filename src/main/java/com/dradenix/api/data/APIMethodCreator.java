/*
 * Rebuilds APIMethod objects by passing the Parcel to that class's Parcel constructor, and
 * newArray returns a typed array of nulls.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class APIMethodCreator implements Parcelable.Creator<APIMethod> {

  @Override
  public APIMethod createFromParcel(Parcel source) {
    return new APIMethod(source);
  }

  @Override
  public APIMethod[] newArray(int size) {
    return new APIMethod[size];
  }
}
