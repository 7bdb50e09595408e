/*
 * Carries an API interface across processes as its fully qualified class name, the only field in
 * the parcel, and turns it back into a Class in the receiving process.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * 跨进程接口类
 */
public class APIClass implements Parcelable {

  private String className;

  private static final int RESERVE_CLASS_DESCRIPTOR_CODE = 667788;

  APIClass(Parcel in) {
    className = in.readString();
  }

  public APIClass(Class cls) {
    this.className = cls.getName();
  }

  public Class resolveClass() {
    Class cls = null;
    try {
      // Class.forName uses this class's loader. When the name is not found, the error is logged
      // and null is returned, so callers must handle a null Class.
      cls = Class.forName(className);
    } catch (ClassNotFoundException exception) {
      Log.e(APIClass.class.getSimpleName(), "ClassNotFoundException", exception);
    }
    return cls;
  }

  public static final Creator<APIClass> CREATOR = new APIClassCreator();

  @Override
  public int describeContents() {
    return RESERVE_CLASS_DESCRIPTOR_CODE;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(className);
  }

  @Override
  public String toString() {
    return "APIClass:" + this.className;
  }
}
