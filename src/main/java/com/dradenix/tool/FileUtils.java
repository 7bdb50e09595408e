package com.dradenix.tool;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradenix.tool.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * The root folder on shared storage (see FilePathConfig), kept across reinstalls.
     */
    public static File getLegacyDir(Context context) {
        return new File(FilePathConfig.getBaseDir());
    }

    /**
     * A folder under the app's private files directory, created if missing.
     */
    public static File getAppFilesDir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    /**
     * Writes the bitmap as PNG; returns false when the bitmap is null or the write fails.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            LogUtils.logException("FileUtils", e);
            return false;
        }
    }

    /**
     * Deletes everything under a directory, or the file itself when the path is a file.
     */
    public static void clearDirectory(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children == null) {
            file.delete();
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child.getAbsolutePath());
            }
            child.delete();
        }
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
