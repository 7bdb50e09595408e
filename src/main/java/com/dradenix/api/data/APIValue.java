/*
 * Wraps one argument or return value for parceling. Null is sent as a flag alone, a Parcelable
 * value through writeParcelable, and anything else as bytes from SerializationUtil.serialize,
 * rebuilt by deserialize in getValue. The parcel order is null flag, class name, parcelable flag,
 * then either the parcelable or a length followed by the bytes. The Parcel constructor reads them
 * in the same order.
 */
package com.dradenix.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradenix.api.util.SerializationUtil;

/**
 * API的值对象
 */
public class APIValue implements Parcelable {

  private boolean isNull = false;

  private String className;

  private int length = 0;

  private byte[] bytes = null;

  private boolean isParcelable = false;

  private Parcelable parcelable = null;

  APIValue(Object data) {
    if (data == null) {
      isNull = true;
      return;
    }
    className = data.getClass().getName();
    if (data instanceof Parcelable) {
      isParcelable = true;
      parcelable = (Parcelable) data;
    } else {
      bytes = SerializationUtil.serialize(data);
      // A null result from serialize gives length 0, so no bytes are written and the reader leaves
      // bytes null, which getValue then passes to deserialize.
      length = bytes != null ? bytes.length : 0;
    }
  }

  APIValue(Parcel in) {
    isNull = in.readInt() == 1 ? true : false;
    if (!isNull) {
      className = in.readString();
      isParcelable = in.readInt() == 1 ? true : false;
      if (isParcelable) {
        // The class loader of this library is used to find the Parcelable's creator on the
        // receiving side.
        parcelable = in.readParcelable(APIValue.class.getClassLoader());
      } else {
        length = in.readInt();
        if (length > 0) {
          bytes = new byte[length];
          in.readByteArray(bytes);
        }
      }
    }
  }

  public Object getValue() {
    if (isNull) {
      return null;
    }
    // Non-parcelable values are deserialized again on each call, so each call returns a fresh
    // object.
    return isParcelable ? parcelable : SerializationUtil.deserialize(bytes);
  }

  @SuppressWarnings("unused")
  public static final Creator<APIValue> CREATOR = new APIValueCreator();

  @Override
  public int describeContents() {
    return 889911;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isNull ? 1 : 0);
    if (isNull) {
      return;
    }
    dest.writeString(className);
    dest.writeInt(isParcelable ? 1 : 0);
    if (isParcelable) {
      dest.writeParcelable(parcelable, flags);
    } else {
      dest.writeInt(length);
      if (length > 0) {
        dest.writeByteArray(bytes);
      }
    }
  }
}
