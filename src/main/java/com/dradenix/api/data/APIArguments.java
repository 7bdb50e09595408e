/*
 * Parcelable wrapper for a method's argument array, with each argument carried as an APIValue. The
 * parcel holds a null-flag int, then, when not null, a count int and, when the count is above 0, a
 * parcelable array. The Parcel constructor reads the fields in that same order, so writer and
 * reader must change together.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

public class APIArguments implements Parcelable {

  private boolean nullArguments;

  private int count;

  private APIValue[] values;

  APIArguments(Parcel in) {
    nullArguments = false;
    count = 0;
    values = null;
    nullArguments = in.readInt() == 1;
    if (nullArguments) {
      return;
    }
    // 读取 Values
    count = in.readInt();
    if (count <= 0) {
      return;
    }
    // The array length, not the count read earlier, sizes values. Entries that are not APIValue
    // stay null and unwrap to null.
    Parcelable[] temp = in.readParcelableArray(APIArguments.class.getClassLoader());
    if (temp != null && temp.length > 0) {
      values = new APIValue[temp.length];
      for (int i = 0; i < temp.length; i++) {
        if (temp[i] instanceof APIValue) {
          values[i] = (APIValue) temp[i];
        }
      }
    }
  }

  public APIArguments(Object[] objs) {
    nullArguments = false;
    count = 0;
    values = null;
    // Both a null array and an empty one set nullArguments. For example, new Object[0] writes only
    // the flag 1, and getArguments then returns null rather than an empty array.
    if (objs == null || objs.length <= 0) {
      nullArguments = true;
    } else {
      this.count = objs.length;
      values = new APIValue[count];
      for (int i = 0; i < count; i++) {
        values[i] = new APIValue(objs[i]);
      }
    }
  }

  private Object[] unwrapValues(APIValue[] args) {
    if (args == null || args.length == 0) {
      return null;
    }
    Object[] result = new Object[args.length];
    for (int i = 0; i < args.length; ++i) {
      // A null slot unwraps to a null argument instead of failing.
      result[i] = args[i] == null ? null : args[i].getValue();
    }
    return result;
  }

  public Object[] getArguments() {
    if (nullArguments) {
      return null;
    }
    return unwrapValues(values);
  }

  public static final Creator<APIArguments> CREATOR = new APIArgumentsCreator();

  @Override
  public int describeContents() {
    return 445566;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(nullArguments ? 1 : 0);
    if (nullArguments) {
      return;
    }
    dest.writeInt(count);
    if (count > 0) {
      dest.writeParcelableArray(values, flags);
    }
  }
}
