/*
 * Writes one log line per call to a file under the app's private files directory.
 */
package com.dradenix.tool.log;

import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends timestamped lines to log/info.log in the app's files directory.
 */
public class FileLogger {

    /**
     * The method is static and synchronized, so lines written from different threads do not
     * interleave inside this writer.
     */
    public static synchronized void writeInfo(String tag, String msg) {
        File file = new File(FileUtils.getAppFilesDir(ContextHolder.getContext(), "log"), "info.log");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // The file is opened in append mode and created on the first write; an I/O failure goes
        // only to Logcat.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            LogUtils.logException("FileLogger", e);
        }
    }
}
