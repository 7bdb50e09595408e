/*
 * Rebuilds APIArguments objects by passing the Parcel to that class's Parcel constructor, and
 * newArray returns a typed array of nulls.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class APIArgumentsCreator implements Parcelable.Creator<APIArguments> {

  @Override
  public APIArguments createFromParcel(Parcel source) {
    return new APIArguments(source);
  }

  @Override
  public APIArguments[] newArray(int size) {
    return new APIArguments[size];
  }
}
