/*
 * Parcelable.Creator for APIResult that delegates to its package-private Parcel constructor.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultCreator implements Parcelable.Creator<APIResult> {

  @Override
  public APIResult createFromParcel(Parcel source) {
    return new APIResult(source);
  }

  @Override
  public APIResult[] newArray(int size) {
    return new APIResult[size];
  }
}
