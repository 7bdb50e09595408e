/*
 * Computes a file's MD5 digest as lowercase hex, streaming it in 8192-byte chunks so the file is
 * never held whole.
 */
package com.dradenix.mjcommontool.hash;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * @return the file's MD5 as 32 lowercase hex digits, or "" when the file is missing or unreadable
     */
    public static String getFileMD5(File file) {
        // Null and directories return the same "" as a read failure.
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads each byte to two digits, so 16 digest bytes give 32 characters: 0x0a
                // becomes "0a" and -1 becomes "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
