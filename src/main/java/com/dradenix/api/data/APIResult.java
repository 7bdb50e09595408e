/*
 * Carries a remote call's status code and return value; ProxyHandler treats code 1 as success. The
 * parcel holds the code, then the APIValue.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 跨进程返回的返回值和状态编码
 */
public class APIResult implements Parcelable {

  private APIValue value;

  private int code;

  APIResult(Parcel in) {
    code = in.readInt();
    value = in.readParcelable(APIResult.class.getClassLoader());
  }

  public APIResult(Object obj, int code) {
    this.code = code;
    value = new APIValue(obj);
  }

  public Object getValue() {
    // value is null only when the parcel held a null parcelable; a null result object is still
    // wrapped as an APIValue with its null flag set.
    return value == null ? null : value.getValue();
  }

  public int getCode() {
    return code;
  }

  public static final Creator<APIResult> CREATOR = new ResultCreator();

  @Override
  public int describeContents() {
    return 556677;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(code);
    dest.writeParcelable(value, flags);
  }
}
