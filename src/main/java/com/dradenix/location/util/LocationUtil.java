/*
 * Groups static helpers that location workers use to validate results and inspect the device. It
 * reads a debug flag from the app's BuildConfig, checks SIM and CDMA base-station state through
 * TelephonyManager, and tests coordinates and strings for emptiness. Most checks catch exceptions,
 * log them and return false.
 */
package com.dradenix.location.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.dradenix.location.entity.MJLocation;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.log.LogUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;

public class LocationUtil {
	private static boolean debugEnabled = false;

	/**
	 * Loads the BuildConfig class named after the app's package by reflection. The field must be
	 * public and static. A missing class or field, or an access failure, returns null.
	 */
	public static Object getBuildConfigValue(Context context, String fieldName) {
		try {
			Class<?> clazz = Class.forName(context.getPackageName() + ".BuildConfig");
			Field field = clazz.getField(fieldName);
			return field.get(null);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 是否开启调试模式 开启后可由 getBuildConfigValue(context, "DEBUG_LOCATION")控制
	 * @param enable
	 */
	public static void setDebugEnabled(boolean enable) {
		LocationUtil.debugEnabled = enable;
	}

    /**
     * The debug mode needs two things: setDebugEnabled(true) and a BuildConfig DEBUG_LOCATION
     * value whose string is "true".
     */
    public static boolean isDebugEnabled() {
        if(!debugEnabled) {
            return false;
        }
        try {
            Object debugFlag = getBuildConfigValue(ContextHolder.getContext(), "DEBUG_LOCATION");
            // For example, Boolean.TRUE becomes "true" and returns true; a missing field gives
            // null and returns false.
            return debugFlag != null && Boolean.parseBoolean(debugFlag.toString());
        } catch (Exception e) {
            LogUtils.logException("LocationUtil", e);
        }
        return false;
    }

    public static boolean isZero(double num){
		// BigDecimal keeps the exact double value, so only 0.0 or -0.0 count; 1e-300 is not zero.
		return new BigDecimal(0).compareTo(new BigDecimal(num)) == 0;
	}

	@SuppressLint("MissingPermission")
	public static boolean hasSimCard(Context context) {
		if (context == null) {
			return false;
		}
		boolean hasSim = false;

		try {
			int nSimState;
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Only the ABSENT and UNKNOWN states mean no SIM. Every other state counts as present,
			// for example a locked or not-ready card.
			nSimState = telephonyManager.getSimState();
			if (nSimState != TelephonyManager.SIM_STATE_ABSENT
					&& nSimState != TelephonyManager.SIM_STATE_UNKNOWN) {
				hasSim = true;
			}
		} catch (Exception e) {
			LogUtils.logException("LocationUtil", e);
		}
		return hasSim;
	}


	public static boolean isValidLatLng(MJLocation location) {
		boolean isLatLng = false;
		try {
			double lat = location.getLatitude();
			double lon = location.getLongitude();
			// Compares text forms, so a value of exactly 0.0 on either axis fails. A null location
			// throws inside the try and yields false.
			isLatLng = "0.0".equals(String.valueOf(lat)) || "0.0".equals(String.valueOf(lon)) ? false : true;
		} catch (Exception e) {
			LogUtils.logJson("LocationUtil",e.getMessage());
		}
		return isLatLng;
	}

	public static boolean isNullOrEmpty(String s) {
		// Treats the literal text "null" like an empty or null string.
		return TextUtils.isEmpty(s) || "null".equals(s);
	}

    public static boolean isCdmaLocatable(Context context) {
        // isCdmaPhone runs first, so the base-station query is only made on CDMA phones.
        return isCdmaPhone(context) && hasCdmaBaseStation(context);
    }

    public static boolean isValidCdmaLatLng(MJLocation location) {
		boolean isLatLng = false;
		try {
			double lat = location.getCDMALAT();
			double lon = location.getCDMALNG();
			isLatLng = "0.0".equals(String.valueOf(lat)) || "0.0".equals(String.valueOf(lon)) ? false : true;
		} catch (Exception e) {
			LogUtils.logJson("LocationUtil",e.getMessage());
		}
		return isLatLng;
	}

	private static boolean isCdmaPhone(Context context) {
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
	}

	/**
	 * 判断是否有GSMCell信息
	 * @param location   定位结果
	 * @return
     */
	public static boolean hasGsmCellInfo(MJLocation location){
		// Either an MCC or an MNC is enough; both must be empty or "null" for this to return
		// false.
		return !isNullOrEmpty(location.getGsmMCC()) || !isNullOrEmpty(location.getGsmMNC());
	}

	@SuppressLint("MissingPermission")
	private static boolean hasCdmaBaseStation(Context context) {
		boolean result = false;
		try{
			TelephonyManager telManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			CellLocation cL = telManager.getCellLocation();
			if ((cL != null) && (cL instanceof CdmaCellLocation)) {
				int lat = ((CdmaCellLocation) cL).getBaseStationLatitude();
				int lon = ((CdmaCellLocation) cL).getBaseStationLongitude();
				// CdmaCellLocation reports Integer.MAX_VALUE when a coordinate is unknown, so both
				// must differ from it.
				result = (lat != Integer.MAX_VALUE && lon != Integer.MAX_VALUE) ? true : false;
			}
		}catch (Exception e){
            LogUtils.logException("LocationUtil", e);
			return false;
		}

		return result;
	}
}
