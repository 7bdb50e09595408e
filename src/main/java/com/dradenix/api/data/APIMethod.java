/*
 * Describes a reflected Method across processes by name, parameter count, parameter type names and
 * return type name, all as strings. The parcel order is name, count, type-name array, then return
 * type, and the Parcel constructor reads them back in that order. No Method object is rebuilt
 * here; readers only get the name and parameter type names.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * 跨进程接口函数
 */
public class APIMethod implements Parcelable {

  private static final int RESERVE_METHOD_DESCRIPTOR_CODE = 334455;

  private String name;

  private int parameterCount;

  private String[] parameterTypes;

  private String returnType;

  APIMethod(Parcel in) {
    name = in.readString();
    parameterCount = in.readInt();
    // The array is sized from the count read just before, because readStringArray fills an
    // existing array and rejects a written length that does not match it.
    parameterTypes = new String[parameterCount];
    in.readStringArray(parameterTypes);
    returnType = in.readString();
  }

  public APIMethod(Method method) {
    this.name = method.getName();
    Class[] types = method.getParameterTypes();
    this.parameterCount = types.length;
    this.parameterTypes = new String[parameterCount];
    for (int i = 0; i < types.length; i++) {
      // Class.getName gives JVM names. For example, foo(int, String[]) yields {"int",
      // "[Ljava.lang.String;"}.
      parameterTypes[i] = types[i].getName();
    }
    this.returnType = method.getReturnType().getName();
  }

  public String getMethodName() {
    return name;
  }

  public String[] getParameterTypes() {
    return parameterTypes;
  }

  public static final Creator<APIMethod> CREATOR = new APIMethodCreator();

  @Override
  public int describeContents() {
    return RESERVE_METHOD_DESCRIPTOR_CODE;
  }

  @Override
  public String toString() {
    return "APIMethod methodName:" + this.name + ", parameterNumber:" + this.parameterCount
      + ", parameterType:" + Arrays.toString(parameterTypes) + ", returnType:" + returnType;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeInt(parameterCount);
    dest.writeStringArray(parameterTypes);
    dest.writeString(returnType);
  }
}
