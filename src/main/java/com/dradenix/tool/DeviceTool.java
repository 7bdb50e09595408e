/*
 * Static helpers that read device, network and app state through one Context taken from
 * ContextHolder when the class loads, so ContextHolder.init must run before any DeviceTool member
 * is first used. Network helpers query ConnectivityManager and map the active network's type and
 * subtype to labels such as WIFI, 2G, 3G or 4G, falling back to string tests on the subtype name.
 * Identity helpers keep the IMEI, ICCID and a substitute identifier in static fields. The
 * substitute is looked up in preferences, then in a file under FileUtils' legacy directory, and is
 * generated only when both are empty; each found or new value is copied into whichever store lacks
 * it. Other helpers convert between dp and px and read resources and the status-bar height.
 */
package com.dradenix.tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.permission.PermissionChecker;
import com.dradenix.tool.preferences.DefaultPrefer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.UUID;

public final class DeviceTool {
    private static final String TAG = "b";

    /**
     * Resolved once during class initialization. If ContextHolder.init has not run, getContext
     * throws, the class fails to initialize, and every later use of DeviceTool in that process
     * fails as well.
     */
    private static Context context = ContextHolder.getContext();

    public static boolean isScreenOn() {
        // Starts as true, so a failure in the lookups below is logged and reported as screen on.
        boolean isScreenOn = true;
        try {
            // On API 21 and above every display is checked and any one in STATE_OFF makes the
            // result false; for example, two displays with one off give false. Older levels ask
            // PowerManager instead.
            if (Build.VERSION.SDK_INT > 20) {
                // Newer detection on API 21+
                DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                for (Display display : dm.getDisplays()) {
                    if (display.getState() == Display.STATE_OFF) {
                        isScreenOn = false;
                    }
                }
            } else {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                isScreenOn = powerManager.isScreenOn();
            }
        } catch (Exception ex) {
            Log.e("isDeviceScreenOn", "get screen on/off state failed", ex);
        }
        return isScreenOn;
    }


    /**
     * 判断当前是否使用的是 WIFI网络
     *
     * @return boolean -false-否，其他-是
     */
    public static boolean isWifi() {
        try {
            // Without ACCESS_NETWORK_STATE granted the query is skipped and the method returns
            // false.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null manager or a null active network gives false rather than an exception,
                // and only TYPE_WIFI counts as true.
                return cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
            }
        } catch (NullPointerException e) {
            // Only a NullPointerException is caught here and mapped to false; other exceptions
            // reach the caller.
            LogUtils.logException("isWifi", e);
            return false;
        }
        return false;
    }

    /**
     * 获取应用包名
     */
    public static String getPackageName() {
        return context.getPackageName();
    }


    /**
     * 获取 App 版本号
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            // Any failure, including an unknown package name, leaves the result at 0.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    /**
     * 获取 App 版本名
     */
    public static String getVersionName() {
        String versionName;
        PackageManager packageManager;
        PackageInfo packageInfo = null;
        try {
            packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1.0.0";
        }
        return versionName;
    }

    /**
     * 设置透明状态栏
     */
    public static void setTranslucent(Window window) {
        // Makes both the status bar and the navigation bar translucent; a null window throws
        // NullPointerException.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /* #region 以下是屏幕尺寸的转换 */

    /**
     * 获取屏幕宽
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm from the default display through getMetrics, so the width is whatever that call
        // reports for the current orientation.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static float pxToDp(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides by the display density with no rounding; for example, 300 px at density 3.0
        // gives 100 dp.
        return (pxValue / scale);
    }

    public static int dpToPx(float dpValue) {
        // applyDimension multiplies by density and the cast truncates toward zero; for example,
        // 10.5 dp at density 1.5 gives 15.75, then 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.getResources().getDisplayMetrics());
    }

    /* #endregion */

    public static int getColor(int id) {
        // Uses the Resources.getColor overload without a theme; an unknown id throws
        // Resources.NotFoundException, as in the two lookups below.
        return context.getResources().getColor(id);
    }

    public static String getString(int id) {
        return context.getResources().getString(id);
    }

    public static float getDimension(int id) {
        // Returns the dimension already converted to pixels as an unrounded float.
        return context.getResources().getDimension(id);
    }

    /**
     * 获取状态栏高度—方法1
     */
    public static int getStatusBarHeightInternal() {
        // -1 marks a failed reflective lookup, which sets this result apart from
        // getStatusBarHeight, where a missing resource gives 0.
        int statusBarHeight = -1;
        try {
            // Reads the status_bar_height field of the platform's internal dimen class by
            // reflection, parses the field value as an int resource id, then resolves that id to
            // pixels. Any failure on the way, such as the class being unavailable, is printed and
            // leaves -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 获取状态栏高度—方法2
     */
    public static int getStatusBarHeight() {
        // Looks up the framework's own status_bar_height dimen by name in the system Resources,
        // without reflection.
        return getSystemDimenPixelSize(
                Resources.getSystem(),
                "status_bar_height"
        );
    }

    private static int getSystemDimenPixelSize(Resources res, String identifier) {
        int result;
        int resourceId = res.getIdentifier(identifier, "dimen",
                "android");
        // getIdentifier returns 0 when no resource with that name exists in the android package,
        // so a missing resource yields a height of 0.
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        } else {
            result = 0;
        }
        return result;
    }

    public static boolean is4GNetworkType(String endType) {
        boolean is4Gtype = false;
        // A case-sensitive prefix test: any name starting with LTE counts, but lte does not.
        if (endType.startsWith("LTE")) {
            is4Gtype = true;
        }
        return is4Gtype;
    }

    /**
     * 根据 NetworkInfo 获取当前网络类型
     */
    public static String getNetworkType() {
        // The result stays empty when the permission is missing, when no connected active network
        // exists, or when the network is neither WIFI nor MOBILE.
        String networkType = "";
        // The permission is checked only on API levels above 19; on lower levels the query runs
        // without the check.
        if (Build.VERSION.SDK_INT > 19 && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED)
            return networkType;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                networkType = "WIFI";
            } else if (ConnectivityManager.TYPE_MOBILE == networkInfo.getType()) {
                // The subtype name is kept as a provisional value, so the default branch can
                // classify subtypes not listed in this switch by their name.
                networkType = networkInfo.getSubtypeName();
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = "2G";
                        break;
                    // LTE is the only subtype constant mapped to 4G here; any other subtype not
                    // listed goes to the default branch.
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        networkType = "3G";
                        break;
                    default:
                        // Unlisted subtypes are tested by name in this order: 3G, 2G, 4G, IWLAN,
                        // then the None and null texts. A name starting with TD becomes 3G, and a
                        // name matching no test is returned unchanged.
                        if (is3GNetworkType(networkType)) {
                            networkType = "3G";
                        } else if (is2GNetworkType(networkType)) {
                            networkType = "2G";
                        } else if (is4GNetworkType(networkType)) {
                            networkType = "4G";
                        } else if (isIwlanNetwork(networkType)) {
                            // IWLAN 视为 WIFI
                            networkType = "WIFI";
                        } else if (isNullString(networkType)) {
                            networkType = "UNKNOWN";
                        }
                        break;
                }
            }
        }
        return networkType;
    }

    public static boolean is3GNetworkType(String str) {
        boolean flag = false;
        // TD-SCDMA, WCDMA and CDMA2000 are matched ignoring case.
        boolean ischina = str.equalsIgnoreCase("TD-SCDMA")
                || str.equalsIgnoreCase("WCDMA") || str.equalsIgnoreCase("CDMA2000");
        // The remaining tests are case-sensitive: exact CDMA-eHRPD and UMTS, or a prefix of
        // CDMA-EvDo, DC, HS or TD. For example, HSPA+ matches through the HS prefix.
        if (str.startsWith("CDMA-EvDo") || str.equals("CDMA-eHRPD") || str.startsWith("DC") || str.startsWith("HS") || str.startsWith("TD") || str.equals("UMTS") || ischina) {
            flag = true;
        }
        return flag;
    }


    public static boolean is2GNetworkType(String str) {
        // Only exact, case-sensitive names match, so gsm in lower case is not treated as 2G.
        return str.equals("CDMA-1xRTT") || str.equals("EDGE") || str.equals("GPRS") || str.equals("GSM");
    }

    public static boolean isIwlanNetwork(String str) {
        return str.equals("IWLAN");
    }


    public static boolean isNullString(String str) {
        // Matches the literal texts None and null, case-sensitive.
        return str.equals("None") || str.equals("null");
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable() {
        boolean flag = false;

        try {
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mgr != null) {
                android.net.NetworkInfo info = mgr.getActiveNetworkInfo();
                // Stays false unless the active network reports both the CONNECTED state and
                // isAvailable. Any exception is logged and also yields false.
                if (info != null && info.isConnected())
                    flag = (info.getState() == android.net.NetworkInfo.State.CONNECTED) && info.isAvailable();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.e(TAG, exception.getMessage());
        }
        return flag;
    }

    /* #region 以下是 获取设备 ICCID IMEI */

    private static long iccidCacheTime = 0;
    private static long imeiCacheTime = 0;
    /**
     * An empty value means not yet resolved, so getImei and getIccid repeat their lookups on each
     * call until a non-empty value is stored.
     */
    private static String imei = "";
    private static String iccid = "";
    /**
     * Substitute identifier, filled by getFakeImei from preferences, the file or a new UUID, then
     * returned unchanged while the process lives.
     */
    private static String fakeImei = "";

    /**
     * 获取 IMEI
     */
    public static String getImei() {
        if (TextUtils.isEmpty(imei)) {
            // Without READ_PHONE_STATE the substitute is returned but imei itself stays empty, so
            // a call made after the permission is granted still tries the real device id.
            if (!PermissionChecker.hasPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE})) {
                Log.d("DeviceTool", "getIMEI with no permission READ_PHONE_STATE, using FAKE_IMEI");
                return getFakeImei();
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // If there is no TelephonyManager or the ContextCompat check fails, imei keeps its
            // current value.
            if (telephonyManager != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    imei = telephonyManager.getDeviceId();
                } catch (Exception ignored) {
                    // If getDeviceId throws, for example with a SecurityException, the substitute
                    // is stored in imei and returned from then on.
                    imei = getFakeImei();
                }
            }
        }
        return imei;
    }

    /**
     * 获取 ICCID
     */
    @SuppressLint("HardwareIds")
    public static String getIccid() {
        if (TextUtils.isEmpty(iccid)) {
            if (!PermissionChecker.hasPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE})) {
                Log.d("DeviceTool", "getICCID with no permission READ_PHONE_STATE, using null");
                // Without the permission an empty string is returned and nothing is cached.
                return "";
            }
            String simSerialNumber = null;
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        simSerialNumber = telephonyManager.getSimSerialNumber();
                    } catch (Exception ignored) {
                    }
                }
                // A null serial, or one lost to a swallowed exception, leaves iccid empty, so the
                // next call queries again.
                if (simSerialNumber != null) {
                    iccid = simSerialNumber;
                }
            }
        }
        return iccid;
    }

    /**
     * 生成 UUID
     */
    @SuppressLint("HardwareIds")
    private static String generateUuid() {
        String uuid;
        try {
            // ANDROID_ID is used only when it is non-empty and differs from the fixed string
            // compared below; otherwise a random UUID is produced, which cannot be reproduced
            // later.
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String serial = android.os.Build.SERIAL;
            if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                // When the serial is empty or equals the fixed string compared here, the id comes
                // from ANDROID_ID alone through the MD5-based name UUID, so the same ANDROID_ID
                // always gives the same id.
                if (TextUtils.isEmpty(serial) || "123456789012345".equals(serial)) {
                    UUID u = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                    uuid = formatUuid(u);
                } else {
                    // 用 androidId 和 serial 的 MD5 组成 UUID
                    final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    // digest resets the MessageDigest after each call, so the two hashes do not
                    // mix.
                    final byte[] snBytes = messageDigest.digest(androidId.getBytes("utf8"));

                    final byte[] serialBytes = messageDigest.digest(serial.getBytes("utf8"));

                    // The high 64 bits come from the first eight bytes of the ANDROID_ID hash and
                    // the low 64 bits from the first eight bytes of the serial hash.
                    UUID u = new UUID(readLong(snBytes, 0, ByteOrder.BIG_ENDIAN),
                            readLong(serialBytes, 0, ByteOrder.BIG_ENDIAN));
                    uuid = formatUuid(u);
                }
            } else {
                UUID u = UUID.randomUUID();
                // 无法使用 androidId 时使用随机的 ID
                uuid = formatUuid(u);
            }
        } catch (Exception e) {
            Log.e("generateUUID", "get generate UUID using ANDROID_ID and SERIAL error");
            // Any failure, such as an unknown charset name or a missing MD5 provider, falls back
            // to a random UUID.
            uuid = formatUuid(UUID.randomUUID());
        }
        return uuid;
    }

    /**
     * Convert a {@link UUID} to a string prefixed with "mo" and stripped
     * of dashes.
     */
    private static String formatUuid(UUID uuid) {
        if (uuid == null) {
            // A null UUID gives an empty string, not a prefixed one.
            return "";
        }
        String result = uuid.toString();
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        // toString gives 36 characters, and dropping the four dashes leaves 32 hex digits. For
        // example, 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        result = result.replaceAll("-", "");
        // need, 30 chars, guaranteed
        if (result.length() >= 30) {
            // The last 30 digits are kept and mo is prepended, giving 32 characters; the example
            // above becomes mo3e4567e89b12d3a456426614174000.
            result = result.substring(result.length() - 30, result.length());
            result = "mo" + result;
        } else {
            result = "mo" + result;
        }
        result = result.toLowerCase();
        return result;
    }


    /**
     * Read a long value from <code>bytes</code> in the order specified.
     */
    private static long readLong(byte[] bytes, final int offset, ByteOrder order) {
        int pos = offset;
        if (order == ByteOrder.BIG_ENDIAN) {
            // Big-endian puts bytes[offset] in the top byte, so bytes 01 to 08 give
            // 0x0102030405060708. Masking each byte with 0xFF stops sign extension from setting
            // higher bits, and the array needs at least offset+8 bytes or it throws
            // ArrayIndexOutOfBoundsException.
            return (((long) (bytes[pos++] & 0xFF)) << 56) |
                    (((long) (bytes[pos++] & 0xFF)) << 48) |
                    (((long) (bytes[pos++] & 0xFF)) << 40) |
                    (((long) (bytes[pos++] & 0xFF)) << 32) |
                    (((long) (bytes[pos++] & 0xFF)) << 24) |
                    (((long) (bytes[pos++] & 0xFF)) << 16) |
                    (((long) (bytes[pos++] & 0xFF)) << 8) |
                    ((bytes[pos] & 0xFF));
        } else {
            // Little-endian reverses the placement, so the same bytes 01 to 08 give
            // 0x0807060504030201.
            return (((long) (bytes[pos++] & 0xFF))) |
                    (((long) (bytes[pos++] & 0xFF)) << 8) |
                    (((long) (bytes[pos++] & 0xFF)) << 16) |
                    (((long) (bytes[pos++] & 0xFF)) << 24) |
                    (((long) (bytes[pos++] & 0xFF)) << 32) |
                    (((long) (bytes[pos++] & 0xFF)) << 40) |
                    (((long) (bytes[pos++] & 0xFF)) << 48) |
                    (((long) (bytes[pos] & 0xFF)) << 56);
        }
    }


    /**
     * Synchronized on the class, so concurrent first calls see the value set by whichever call ran
     * first instead of each generating a new one.
     */
    private static synchronized String getFakeImei() {
        if (TextUtils.isEmpty(fakeImei)) {
            DefaultPrefer defaultPrefer = new DefaultPrefer();
            fakeImei = defaultPrefer.getUserUuid();
            if (!TextUtils.isEmpty(fakeImei)) {
                LogUtils.logWarn("DeviceTool", "getFakeIMEI from preference");
                // A preference value is also written to the file when the file holds none, so the
                // file can restore it if preferences are cleared.
                saveFakeImeiIfAbsent(fakeImei);
                return fakeImei;
            }

            fakeImei = readUuidFromFile();
            if (!TextUtils.isEmpty(fakeImei)) {
                LogUtils.logWarn("DeviceTool", "getFakeIMEI from file");
                // A value recovered from the file is copied back into preferences, so the next
                // process finds it at the first step.
                defaultPrefer.setUserUuid(fakeImei);
                return fakeImei;
            }

            LogUtils.logWarn("DeviceTool", "generate new FakeIMEI");
            // A new id is stored in both preferences and the file, so later processes reuse it
            // instead of generating another.
            fakeImei = generateUuid();
            defaultPrefer.setUserUuid(fakeImei);
            saveUuidToFile(fakeImei);
        }
        return fakeImei;
    }

    private static void saveFakeImeiIfAbsent(String uuid) {
        // Writes only when the read returns empty, including after a read error, so an existing
        // file value is never overwritten here.
        if (TextUtils.isEmpty(readUuidFromFile())) {
            saveUuidToFile(uuid);
        }
    }


    private static String readUuidFromFile() {
        InputStreamReader reader = null;
        FileInputStream ins = null;
        BufferedReader bw = null;

        String uuidContent = "";
        try {
            File file;
            // The directory is created if absent. A failed mkdirs is only logged, and the read
            // then finds no file and returns an empty string.
            file = FileUtils.getLegacyDir(ContextHolder.getContext());
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    LogUtils.logWarn("getUUIDFromFile", "moji folder mkdir failed");
                }
            }
            // The identifier lives in a file named .nomedia in that directory. Only its first line
            // is read, so an empty file or any exception yields an empty string.
            File uuidFile = new File(file, ".nomedia");
            if (uuidFile.exists()) {
                ins = new FileInputStream(uuidFile);
                reader = new InputStreamReader(ins);
                bw = new BufferedReader(reader);
                String line = bw.readLine();
                if (line != null) {
                    uuidContent = line;
                }
            }

        } catch (Exception e) {
            LogUtils.logException("getUUIDFromFile", e);
        } finally {
            // Closes the reader chain from outer to inner, each in its own try, so one failing
            // close does not skip the others.
            if (bw != null) {
                try {
                    bw.close();
                } catch (Exception e) {
                    LogUtils.logWarn("getUUIDFromFile", e.getMessage());
                }
            }
            if (reader != null) {
                try {
                    reader.close();

                } catch (Exception e) {
                    LogUtils.logWarn("getUUIDFromFile", e.getMessage());

                }
            }
            if (ins != null) {
                try {
                    ins.close();
                } catch (Exception e) {
                    LogUtils.logWarn("getUUIDFromFile", e.getMessage());

                }
            }
        }
        return uuidContent;
    }

    private static void saveUuidToFile(String uuid) {
        FileOutputStream outputStream = null;
        OutputStreamWriter writer = null;
        try {
            File file;
            file = FileUtils.getLegacyDir(ContextHolder.getContext());
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    LogUtils.logWarn("getUUIDFromFile", "moji folder mkdir failed");
                }
            }
            File uuidFile = new File(file, ".nomedia");
            // FileOutputStream truncates an existing file, so the identifier replaces earlier
            // content. No newline is written, which matches the single-line read.
            outputStream = new FileOutputStream(uuidFile);
            writer = new OutputStreamWriter(outputStream);
            writer.write(uuid);
            writer.flush();
        } catch (FileNotFoundException exception) {
            // Errors, including an unwritable path, are logged and swallowed, so callers never see
            // a failed save.
            LogUtils.logException("setUUID2File", exception);
        } catch (Exception exception) {
            LogUtils.logException("setUUID2File", exception);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                    LogUtils.logJson("setUUID2File", e.getMessage());
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    LogUtils.logJson("setUUID2File", e.getMessage());
                }
            }
        }
    }
}
