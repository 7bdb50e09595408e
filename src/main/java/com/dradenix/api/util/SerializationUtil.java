/*
 * Converts objects to and from byte arrays with Java serialization, logging failures and returning
 * null instead of throwing.
 */
package com.dradenix.api.util;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class SerializationUtil {

    /**
     * Returns null for null input and on any IOException, such as NotSerializableException for a
     * non-Serializable object, so callers cannot tell these cases apart.
     */
    public static byte[] serialize(Object object) {
        if (object == null) return null;
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // flush pushes the object stream's buffered bytes into baos before they are copied
            // out.
            oos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            Log.e("DataUtil", "IOException", e);
        } finally {
            // Closing runs on success and on failure; the return value has already been computed,
            // so close errors are only logged.
            closeQuietly(oos);
            closeQuietly(baos);
        }
        return null;
    }


    public static Object deserialize(byte[] bytes) {
        // Null or empty input returns null without opening a stream.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bais);
            // The class of the stored object must be loadable here, or ClassNotFoundException is
            // logged and null is returned.
            return ois.readObject();
        } catch (IOException e) {
            Log.e("DataUtil", "IOException", e);
        } catch (ClassNotFoundException e) {
            Log.e("DataUtil", "ClassNotFoundException", e);
        } finally {
            closeQuietly(ois);
            closeQuietly(bais);
        }
        return null;
    }

    private static void closeQuietly(InputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            Log.e("DataUtil", "IOException", e);
        }
    }

    private static void closeQuietly(OutputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            Log.e("DataUtil", "IOException", e);
        }
    }
}
