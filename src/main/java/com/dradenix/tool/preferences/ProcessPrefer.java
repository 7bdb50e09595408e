/*
 * Typed access to the process-safe preference file through PreferenceCache, in private mode,
 * covering device, session, unit and update keys. Getters supply fallbacks when a key is missing:
 * empty strings, -1 for the area id, 0 for the timestamp. The current language falls back to a
 * region code worked out from the system locale, and the deprecated session and SNS getters turn a
 * stored literal "null" into an empty string.
 */
package com.dradenix.tool.preferences;

import android.content.Context;
import android.text.TextUtils;

import com.dradenix.tool.preferences.core.PreferenceCache;
import com.dradenix.tool.preferences.core.PreferenceKey;
import com.dradenix.mjcommontool.preferences.PreferenceNameEnum;

import java.util.Locale;

public final class ProcessPrefer extends PreferenceCache {

	public ProcessPrefer() {
		super(com.dradenix.tool.ContextHolder.getContext());
	}

	/**
	 * Counts null, empty and the literal text "null" as empty, since the session and SNS fields
	 * may hold that text.
	 */
	private static boolean isNullOrEmpty(String val) {
		return TextUtils.isEmpty(val) || "null".equals(val);
	}

	@Override
	public int getMode() {
		return Context.MODE_PRIVATE;
	}

	public enum KeyConstant implements PreferenceKey {
		IMEI,
		UID,
		SNS_SESSION,
		CHANNEL,
		VERSION,
		Build,
		CURRENT_AREA_INDEX,
		SKIN_ID,
		HOUR24,
		WIND_UNIT,
		AW_BACK,
		/** 用户选择语言设置，DEFAULT表示跟随系统区域*/
		KEY_SETTING_CURRENT_LANGUAGE,
		/** 用户选择播报语言设置*/
		KEY_SETTING_VOICE_LANGUAGE,

		KEY_UNIT_TEMPERATURE,
		KEY_UNIT_PRESSURE,
		KEY_UNIT_SPEED,
		KEY_UNIT,

		CURRENT_AREA_ID,

		/*推送开关*/

		PUSH_SWITCH,

		SESSION_ID,
		SNS_ID,

		USER_ID,


		CLIENT_ID,
		MOBILE,

		/**短临数据状态*/
		SHORT_DATA_UPDATE_STATUS,
		/** 是否有过砍5存量 */
		V5_CITY_OPERATED,
		KEY_START_UPDATE_TIME,
		KEY_END_UPDATE_TIME,
		KEY_UPDATE_INTERVAL,
		WEATHER_UPDATE_FAIL_TIME,
		TIMESTAMP,

		HAS_SHOW_SCORE_DIALOG,
		/** 是否显示应用评分窗口*/
		IS_SHOW_SCORE_DIALOG,
		/** 统计打开app的次数 */
		OPEN_APP_TIMES
	}

	public void setTimestamp(long timestamp) {
		putLong(KeyConstant.TIMESTAMP, timestamp);
	}

	public void setClientId(String clientId) {
		putString(KeyConstant.CLIENT_ID, clientId);
	}

	public String getClientId() {
		return getString(KeyConstant.CLIENT_ID, "");
	}

	/**
	 * -1 marks that no current area has been stored.
	 */
	public int getCurrentAreaId() {
		return getInt(KeyConstant.CURRENT_AREA_ID, -1);
	}

	@Override
	public String getFileName() {
		return PreferenceNameEnum.DEFAULT_PROCESS_SAFE.toString();
	}

	/**
	 * For example zh_HK gives "HK", zh_TW gives "TW", and zh_CN or en_US give "CN"; letter case
	 * does not matter because both checks ignore case.
	 */
	private String getRegionCode() {
		// 系统语言为zh且国家为HK或TW时返回对应地区，否则返回CN
		Locale defalutLocale = Locale.getDefault();
		String language = defalutLocale.getLanguage().toUpperCase(defalutLocale);
		String country = defalutLocale.getCountry();
		String result = "CN";
		if ("zh".equalsIgnoreCase(language)) {
			if ("HK".equalsIgnoreCase(country)) {
				result = "HK";
			} else if ("TW".equalsIgnoreCase(country)) {
				result = "TW";
			}
		}
		return result;
	}

	public String getCurrentLanguage() {
		// A stored "DEFAULT", or no stored value, means follow the system, so the locale's region
		// code is returned; any other stored value, such as "EN", is returned as is.
		String region = this.getString(KeyConstant.KEY_SETTING_CURRENT_LANGUAGE,"DEFAULT");
		return  (region.equals("DEFAULT") ? getRegionCode() : region );
	}

	@Deprecated
	public String getSessionId() {
		// 该字段可能为字符串"null"
		String originSessionId = this.getString(KeyConstant.SESSION_ID, "");
		return isNullOrEmpty(originSessionId) ? "" : originSessionId;
	}

	@Deprecated
	public String getSnsId() {
		// 该字段可能为字符串"null"
		String originSnsId = getString(KeyConstant.SNS_ID, "");
		return isNullOrEmpty(originSnsId) ? "" : originSnsId;
	}

	public String getUserId() {
		return this.getString(KeyConstant.USER_ID, "");
	}

	public long getTimestamp() {
		return getLong(KeyConstant.TIMESTAMP, 0);
	}


}
