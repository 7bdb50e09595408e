/*
 * Builds directory paths under the external storage root from a configurable root name.
 * initFilePathConfig replaces the defaults, and each path getter reads the root name at call time,
 * so paths reflect whatever was set last.
 */
package com.dradenix.tool;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FilePathConfig {
    public static final String SEPARATOR = File.separator;

    private static String rootDirName = "moji";
    private static String appName = "Moji";


    /**
     * 设置根目录的名称，注意，请在 Application 中就设置好
     */
    public static final void initFilePathConfig(String rootDirName, String appName) {
        FilePathConfig.rootDirName = rootDirName;
        FilePathConfig.appName = appName;
    }


    /**
     * 获取根目录的名称
     */
    public static String getRootDirName() {
        if (TextUtils.isEmpty(rootDirName))
            throw new NullPointerException("sRootDirName can not be null,please use initFilePathConfig on Application started");
        return rootDirName;
    }

    public static String getBaseDir() {
        return getExternalStorageRoot() + SEPARATOR + getRootDirName();
    }

    /**
     * 获取下载的缓存目录，专门存放用于下载该目录下的文件
     */
    public static String getDownloadDir() {
        return getBaseDir() + SEPARATOR + "mojiDownload" + SEPARATOR;

    }

    public static String getCrashDir() {
        return getBaseDir() + SEPARATOR + "crash" + SEPARATOR;
    }

    public static String getTempDir() {
        // Directory paths end with a separator; for example, root /sdcard with root name moji
        // gives /sdcard/moji/temp/.
        return getBaseDir() + SEPARATOR + "temp" + SEPARATOR;
    }

    public static String getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
