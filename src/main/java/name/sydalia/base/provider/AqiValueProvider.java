/*
 * Static, stateless helpers that grade air-quality readings into levels and map those levels to
 * display resources. getIAQILevel grades a reading in one of two ways. The float overload picks a
 * per-pollutant breakpoint table by AqiValueType. The ResultBean overload reads that pollutant's
 * precomputed index and grades it on the shared AQI scale. The resulting level is then passed to
 * the lookups such as getAqiBackgroundRes, getIndexColor or getIndexDescription, which need no
 * call order and share no state. The lookups differ in what they return for level 7 and for
 * unknown values, so check each default before adding a level.
 */
package name.sydalia.base.provider;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;

import name.sydalia.base.R;

public class AqiValueProvider {
    /**
     * Codes returned by calIAQI2Level: 1 to 6 follow the breakpoint bands at 50, 100, 150, 200,
     * 300 and 500, and 7 covers anything above 500, below zero or NaN.
     */
    public static final int LEVEL_AQI_1 = 1;
    public static final int LEVEL_AQI_2 = 2;
    public static final int LEVEL_AQI_3 = 3;
    public static final int LEVEL_AQI_4 = 4;
    public static final int LEVEL_AQI_5 = 5;
    public static final int LEVEL_AQI_6 = 6;
    public static final int LEVEL_AQI_7 = 7;


    /**
     * Dispatches on type to a breakpoint table. AQI grades 1 to 7, SO2 grades 1 to 4, and the
     * other pollutants grade 1 to 6. The pollutant tables send negative or NaN input to 1, while
     * the AQI table sends it to 7. Example: getIAQILevel(PM25, 80f) gives 3, since 75 < 80 <= 115.
     * A null type throws NullPointerException at the switch.
     */
    public static int getIAQILevel(AqiValueType type, float data) {
        switch (type) {
            case AQI:
                return calIAQI2Level(data);
            case PM25:
                return getPM25Level(data);
            case PM10:
                return getPM10Level(data);
            case CO:
                return getCOLevel(data);
            case NO2:
                return getNO2Level(data);
            case SO2:
                return getSO2Level(data);
            case O3:
                return getO3Level(data);
            // Every current AqiValueType constant has its own case, so this branch runs only for a
            // constant added to the enum later.
            default:
                return calIAQI2Level(data);
        }
    }

    /**
     * Unlike the float overload, every type here is graded with calIAQI2Level on the AQI bands,
     * because the stored values are per-pollutant indexes. Example: a pm25Iaqi of 80 gives level
     * 2, while getIAQILevel(PM25, 80f) gives 3. AQI has no case and reaches the default branch. A
     * null result throws NullPointerException on the first field read.
     */
    public static int getIAQILevel(AqiValueType type, AqiPointMapEntity.ResultBean result) {
        int aqi = 0;
        switch (type) {
            case PM25:
                aqi = result.pm25Iaqi;
                break;
            case PM10:
                aqi = result.pm10Iaqi;
                break;
            case CO:
                aqi = result.coIaqi;
                break;
            case NO2:
                aqi = result.no2Iaqi;
                break;
            case SO2:
                aqi = result.so2Iaqi;
                break;
            case O3:
                aqi = result.o3Iaqi;
                break;
            default:
                aqi = result.aqi;
                break;
        }
        return calIAQI2Level(aqi);
    }

    /**
     * The argument is used as a pollutant code, not as a grade from calIAQI2Level. The codes 1 to
     * 7 follow AqiValueType declaration order plus one (AQI is 1, CO is 7). Any other code returns
     * null.
     */
    public static String getNoFormatAqiName(int aqiLevel) {
        String text = null;
        if (aqiLevel == 1) {
            text = "AQI";
        } else if (aqiLevel == 2) {
            text = "PM2.5";
        } else if (aqiLevel == 3) {
            text = "PM10";
        } else if (aqiLevel == 4) {
            text = "SO2";
        } else if (aqiLevel == 5) {
            text = "NO2";
        } else if (aqiLevel == 6) {
            text = "O3";
        } else if (aqiLevel == 7) {
            text = "CO";
        }
        return text;
    }

    /**
     * Uses the same codes as getNoFormatAqiName and splits each label into a main part and a part
     * meant for reduced size. Joining the two parts gives the same label, for example "PM" plus
     * "2.5". AQI and CO have an empty second part. An unknown code returns a two-element array
     * holding two nulls.
     */
    public static String[] getAqiName(int aqiLevel) {
        String []text = new String[2];
        if (aqiLevel == 1) {
            text[0] = "AQI";
            text[1] = "";
        } else if (aqiLevel == 2) {
            text[0] = "PM";
            text[1] = "2.5";
        } else if (aqiLevel == 3) {
            text[0] = "PM";
            text[1] = "10";
        } else if (aqiLevel == 4) {
            text[0] = "SO";
            text[1] = "2";
        } else if (aqiLevel == 5) {
            text[0] = "NO";
            text[1] = "2";
        } else if (aqiLevel == 6) {
            text[0] = "O";
            text[1] = "3";
        } else if (aqiLevel == 7) {
            text[0] = "CO";
            text[1] = "";
        }
        return text;
    }

    /**
     * Leaves characters [0, startSize) at normal scale and shrinks [startSize, endSize) to half
     * size. Example: "PM2.5" with startSize 2 and endSize 5 keeps "PM" full size and shrinks
     * "2.5". The bounds must satisfy 0 <= startSize <= endSize <= text.length(), or setSpan
     * throws.
     */
    private static SpannableString formatChemicalElement(String text, int startSize, int endSize) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, startSize, 0);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), startSize, endSize, 0);
        return spannableString;
    }

    /**
     * Each band is closed at its upper bound. Example: 150 gives 3, and 150.5 gives 4. Values
     * above 500, below 0 or NaN fail every test and return 7.
     */
    private static int calIAQI2Level(float aqi) {
        if (aqi >= 0 && aqi <= 50) {
            return LEVEL_AQI_1;
        } else if (aqi > 50 && aqi <= 100) {
            return LEVEL_AQI_2;
        } else if (aqi > 100 && aqi <= 150) {
            return LEVEL_AQI_3;
        } else if (aqi > 150 && aqi <= 200) {
            return LEVEL_AQI_4;
        } else if (aqi > 200 && aqi <= 300) {
            return LEVEL_AQI_5;
        } else if (aqi > 300 && aqi <= 500) {
            return LEVEL_AQI_6;
        }
        return LEVEL_AQI_7;
    }

    /**
     * Breakpoints are 35, 75, 115, 150 and 250, and anything above 250 is 6. Example: 115 gives 3,
     * and 116 gives 4. Negative or NaN input fails every test and falls through to 1.
     */
    private static int getPM25Level(float pm25) {
        if (pm25 >= 0 && pm25 <= 35) {
            return 1;
        } else if (pm25 > 35 && pm25 <= 75) {
            return 2;
        } else if (pm25 > 75 && pm25 <= 115) {
            return 3;
        } else if (pm25 > 115 && pm25 <= 150) {
            return 4;
        } else if (pm25 > 150 && pm25 <= 250) {
            return 5;
        } else if (pm25 > 250) {
            return 6;
        }
        return 1;
    }

    /**
     * Breakpoints are 50, 150, 250, 350 and 420, and anything above 420 is 6. Negative or NaN
     * input falls through to 1.
     */
    private static int getPM10Level(float pm10) {
        if (pm10 >= 0 && pm10 <= 50) {
            return 1;
        } else if (pm10 > 50 && pm10 <= 150) {
            return 2;
        } else if (pm10 > 150 && pm10 <= 250) {
            return 3;
        } else if (pm10 > 250 && pm10 <= 350) {
            return 4;
        } else if (pm10 > 350 && pm10 <= 420) {
            return 5;
        } else if (pm10 > 420) {
            return 6;
        }
        return 1;
    }

    /**
     * Has only four levels. 150, 500 and 650 are the upper bounds, so 651 and above gives 4.
     * Negative or NaN input falls through to 1.
     */
    private static int getSO2Level(float so2) {
        if (so2 >= 0 && so2 <= 150) {
            return 1;
        } else if (so2 > 150 && so2 <= 500) {
            return 2;
        } else if (so2 > 500 && so2 <= 650) {
            return 3;
        } else if (so2 > 650) {
            return 4;
        }
        return 1;
    }

    /**
     * The subtractions compare exactly like co <= 5, co > 5 and so on for finite floats, giving
     * breakpoints 5, 10, 35, 60 and 90. Example: 10 gives 2, and 10.1 gives 3. NaN fails every
     * test and falls through to 1.
     */
    private static int getCOLevel(float co) {
        if (co >= 0 && 5 - co >= 0) {
            return 1;
        } else if (co - 5 > 0 && 10 - co >= 0) {
            return 2;
        } else if (co - 10 > 0 && 35 - co >= 0) {
            return 3;
        } else if (co - 35 > 0 && 60 - co >= 0) {
            return 4;
        } else if (co - 60 > 0 && 90 - co >= 0) {
            return 5;
        } else if (90 - co < 0) {
            return 6;
        }
        return 1;
    }

    /**
     * Breakpoints are 100, 200, 700, 1200 and 2340, and anything above 2340 is 6. Negative or NaN
     * input falls through to 1.
     */
    private static int getNO2Level(float no2) {
        if (no2 >= 0 && no2 <= 100) {
            return 1;
        } else if (no2 > 100 && no2 <= 200) {
            return 2;
        } else if (no2 > 200 && no2 <= 700) {
            return 3;
        } else if (no2 > 700 && no2 <= 1200) {
            return 4;
        } else if (no2 > 1200 && no2 <= 2340) {
            return 5;
        } else if (no2 > 2340) {
            return 6;
        }
        return 1;
    }

    /**
     * Breakpoints are 160, 200, 300, 400 and 800, and anything above 800 is 6. Negative or NaN
     * input falls through to 1.
     */
    private static int getO3Level(float o3) {
        if (o3 >= 0 && o3 <= 160) {
            return 1;
        } else if (o3 > 160 && o3 <= 200) {
            return 2;
        } else if (o3 > 200 && o3 <= 300) {
            return 3;
        } else if (o3 > 300 && o3 <= 400) {
            return 4;
        } else if (o3 > 400 && o3 <= 800) {
            return 5;
        } else if (o3 > 800) {
            return 6;
        }
        return 1;
    }

    /**
     * Levels 1 to 6 each have a drawable. Level 7, which calIAQI2Level returns above 500, and any
     * other value get the level-1 drawable.
     */
    public static int getAqiBackgroundRes(int level) {
        int bk;
        switch (level) {
            case 1:
                bk = R.drawable.aqi_bk_level_1;
                break;
            case 2:
                bk = R.drawable.aqi_bk_level_2;
                break;
            case 3:
                bk = R.drawable.aqi_bk_level_3;
                break;
            case 4:
                bk = R.drawable.aqi_bk_level_4;
                break;
            case 5:
                bk = R.drawable.aqi_bk_level_5;
                break;
            case 6:
                bk = R.drawable.aqi_bk_level_6;
                break;
            default:
                bk = R.drawable.aqi_bk_level_1;
                break;
        }
        return bk;
    }

    /**
     * Same contract as getAqiBackgroundRes, but over the aqi_bg_level set. Level 7 and unknown
     * values also get level 1.
     */
    public static int getAqiBackgroundResNew(int level) {
        int bk;
        switch (level) {
            case 1:
                bk = R.drawable.aqi_bg_level_1;
                break;
            case 2:
                bk = R.drawable.aqi_bg_level_2;
                break;
            case 3:
                bk = R.drawable.aqi_bg_level_3;
                break;
            case 4:
                bk = R.drawable.aqi_bg_level_4;
                break;
            case 5:
                bk = R.drawable.aqi_bg_level_5;
                break;
            case 6:
                bk = R.drawable.aqi_bg_level_6;
                break;
            default:
                bk = R.drawable.aqi_bg_level_1;
                break;
        }
        return bk;
    }

    /**
     * Takes a raw AQI value, not a level. The bounds are exclusive, so 0, exactly 100, exactly
     * 200, negatives and anything from 300 up all fall to aqi_image_best. Example: 150 gives
     * aqi_image_light.
     */
    public static int getDrawerLeftIcon(int aqi) {
        if (aqi > 0 && aqi < 100) {
            return R.drawable.aqi_image_best;
        } else if (aqi > 100 && aqi < 200) {
            return R.drawable.aqi_image_light;
        } else if (aqi > 200 && aqi < 300) {
            return R.drawable.aqi_image_moderate;
        }
        return R.drawable.aqi_image_best;
    }

    /**
     * Same bands and results as calIAQI2Level, but public and returning literals. A change to one
     * set of breakpoints needs the same change in the other.
     */
    public static int getAqiLevel(float aqi) {
        if (aqi >= 0 && aqi <= 50) {
            return 1;
        } else if (aqi > 50 && aqi <= 100) {
            return 2;
        } else if (aqi > 100 && aqi <= 150) {
            return 3;
        } else if (aqi > 150 && aqi <= 200) {
            return 4;
        } else if (aqi > 200 && aqi <= 300) {
            return 5;
        } else if (aqi > 300 && aqi <= 500) {
            return 6;
        }
        return 7;
    }

    /**
     * Builds a new two-element color array on every call, parsing the hex strings each time. Level
     * 7 and any value outside 1 to 6 get the default pair.
     */
    public static int[] getAqiBkColorList(int level) {
        int[] bgColor;
        switch (level) {
            case 1:
                bgColor = new int[]{Color.parseColor("#6ad967"), Color.parseColor("#33b942")};
                break;
            case 2:
                bgColor = new int[]{Color.parseColor("#80cee5"), Color.parseColor("#3eb1df")};
                break;
            case 3:
                bgColor = new int[]{Color.parseColor("#f5c595"), Color.parseColor("#e7926b")};
                break;
            case 4:
                bgColor = new int[]{Color.parseColor("#fd9781"), Color.parseColor("#fd8267")};
                break;
            case 5:
                bgColor = new int[]{Color.parseColor("#7e518a"), Color.parseColor("#181059")};
                break;
            case 6:
                bgColor = new int[]{Color.parseColor("#8c5d72"), Color.parseColor("#54445e")};
                break;
            default:
                bgColor = new int[]{Color.parseColor("#B1B6BC"), Color.parseColor("#888C91")};
                break;
        }
        return bgColor;
    }

    /**
     * Returns color resource ids, not color values, so the caller must resolve them. Level 7 and
     * unknown levels get aqi_main_best.
     */
    public static int getCalendarAqiBottomBgRes(int level) {
        int bk;
        switch (level) {
            case 1:
                bk = R.color.aqi_main_best;
                break;
            case 2:
                bk = R.color.aqi_main_good;
                break;
            case 3:
                bk = R.color.f69a00;
                break;
            case 4:
                bk = R.color.e16952;
                break;
            case 5:
                bk = R.color.color_7c63d4;
                break;
            case 6:
                bk = R.color.a04a7c;
                break;
            default:
                bk = R.color.aqi_main_best;
                break;
        }
        return bk;
    }

    /**
     * Returns selector drawable ids for levels 1 to 6. Level 7 and unknown levels get the level-1
     * selector.
     */
    public static int getCalendarAqiItemBgRes(int level) {
        int bk;
        switch (level) {
            case 1:
                bk = R.drawable.calendar_item_best_selector;
                break;
            case 2:
                bk = R.drawable.calendar_item_good_selector;
                break;
            case 3:
                bk = R.drawable.calendar_item_mild_selector;
                break;
            case 4:
                bk = R.drawable.calendar_item_moderate_selector;
                break;
            case 5:
                bk = R.drawable.calendar_item_server_selector;
                break;
            case 6:
                bk = R.drawable.calendar_item_bad_selector;
                break;
            default:
                bk = R.drawable.calendar_item_best_selector;
                break;
        }
        return bk;
    }

    /**
     * Builds a square whose side is 10 dp converted to pixels, used for both width and height. The
     * radius 20 is passed without dp conversion. The color comes from getIndexColor resolved
     * through CommonUtils.getColor, so level 7 gets the level-1 color.
     */
    public static Drawable getIndexMarkerRoundDrawable(int level) {
        int radius = 20;
        int width = DeviceTool.dpToPx(10);
        Drawable result = DrawableHelper.getRoundDrawable(radius, width, width,
                CommonUtils.getColor(getIndexColor(level)));
        return result;
    }

    /**
     * Round marker set for levels 1 to 6. Level 7 and unknown levels get the level-1 drawable.
     */
    public static int getIndexMarkerRoundBackground(int level) {
        int indexBackground = 0;
        switch (level) {
            case 1:
                indexBackground = R.drawable.bk_level_round_1;
                break;
            case 2:
                indexBackground = R.drawable.bk_level_round_2;
                break;
            case 3:
                indexBackground = R.drawable.bk_level_round_3;
                break;
            case 4:
                indexBackground = R.drawable.bk_level_round_4;
                break;
            case 5:
                indexBackground = R.drawable.bk_level_round_5;
                break;
            case 6:
                indexBackground = R.drawable.bk_level_round_6;
                break;
            default:
                indexBackground = R.drawable.bk_level_round_1;
                break;
        }
        return indexBackground;
    }

    /**
     * Unlike the round variant, level 7 and every unknown value get bk_level_7 instead of falling
     * back to level 1.
     */
    public static int getIndexMarkerBackground(int level) {
        int indexBackground = 0;
        switch (level) {
            case 1:
                indexBackground = R.drawable.bk_level_1;
                break;
            case 2:
                indexBackground = R.drawable.bk_level_2;
                break;
            case 3:
                indexBackground = R.drawable.bk_level_3;
                break;
            case 4:
                indexBackground = R.drawable.bk_level_4;
                break;
            case 5:
                indexBackground = R.drawable.bk_level_5;
                break;
            case 6:
                indexBackground = R.drawable.bk_level_6;
                break;
            default:
                indexBackground = R.drawable.bk_level_7;
                break;
        }
        return indexBackground;
    }

    /**
     * Environment marker set. Like getIndexMarkerBackground, level 7 and unknown values get the
     * seventh drawable.
     */
    public static int getEnvironmentIndexMarkerBackground(int level) {
        int indexBackground = 0;
        switch (level) {
            case 1:
                indexBackground = R.drawable.env_bk_level_1;
                break;
            case 2:
                indexBackground = R.drawable.env_bk_level_2;
                break;
            case 3:
                indexBackground = R.drawable.env_bk_level_3;
                break;
            case 4:
                indexBackground = R.drawable.env_bk_level_4;
                break;
            case 5:
                indexBackground = R.drawable.env_bk_level_5;
                break;
            case 6:
                indexBackground = R.drawable.env_bk_level_6;
                break;
            default:
                indexBackground = R.drawable.env_bk_level_7;
                break;
        }
        return indexBackground;
    }

    /**
     * Same mapping as getEnvironmentIndexMarkerBackground, over the non_bk_level drawables.
     */
    public static int getNonIndexMarkerBackground(int level) {
        int indexBackground = 0;
        switch (level) {
            case 1:
                indexBackground = R.drawable.non_bk_level_1;
                break;
            case 2:
                indexBackground = R.drawable.non_bk_level_2;
                break;
            case 3:
                indexBackground = R.drawable.non_bk_level_3;
                break;
            case 4:
                indexBackground = R.drawable.non_bk_level_4;
                break;
            case 5:
                indexBackground = R.drawable.non_bk_level_5;
                break;
            case 6:
                indexBackground = R.drawable.non_bk_level_6;
                break;
            default:
                indexBackground = R.drawable.non_bk_level_7;
                break;
        }
        return indexBackground;
    }
    /**
     * Returns string resource ids. Level 7 has its own text, and any other value, including 0 or
     * negatives, gets the eighth string.
     */
    public static int getIndexDescription(int level) {
        int description = 0;
        switch (level) {
            case 1:
                description = R.string.pm_describe_1;
                break;
            case 2:
                description = R.string.pm_describe_2;
                break;
            case 3:
                description = R.string.pm_describe_3;
                break;
            case 4:
                description = R.string.pm_describe_4;
                break;
            case 5:
                description = R.string.pm_describe_5;
                break;
            case 6:
                description = R.string.pm_describe_6;
                break;
            case 7:
                description = R.string.pm_describe_7;
                break;
            default:
                description = R.string.pm_describe_8;
                break;
        }
        return description;
    }

    /**
     * Same mapping as getIndexDescription, over the map description strings: seven levels plus a
     * separate eighth string for anything else.
     */
    public static int getMapIndexDescription(int level) {
        int description = 0;
        switch (level) {
            case 1:
                description = R.string.pm_map_describe_1;
                break;
            case 2:
                description = R.string.pm_map_describe_2;
                break;
            case 3:
                description = R.string.pm_map_describe_3;
                break;
            case 4:
                description = R.string.pm_map_describe_4;
                break;
            case 5:
                description = R.string.pm_map_describe_5;
                break;
            case 6:
                description = R.string.pm_map_describe_6;
                break;
            case 7:
                description = R.string.pm_map_describe_7;
                break;
            default:
                description = R.string.pm_map_describe_8;
                break;
        }
        return description;
    }

    /**
     * Levels share drawables in pairs (1 and 2, 3 and 4, 5 and 6). Level 7 and unknown values get
     * textleft_level_defalt.
     */
    public static int getIndexTextLeftDrawable(int level) {
        int drawable = 0;
        switch (level) {
            case 1:
                drawable = R.drawable.textleft_level_1and2;
                break;
            case 2:
                drawable = R.drawable.textleft_level_1and2;
                break;
            case 3:
                drawable = R.drawable.textleft_level_3and4;
                break;
            case 4:
                drawable = R.drawable.textleft_level_3and4;
                break;
            case 5:
                drawable = R.drawable.textleft_level_5and6;
                break;
            case 6:
                drawable = R.drawable.textleft_level_5and6;
                break;
            default:
                drawable = R.drawable.textleft_level_defalt;
                break;
        }
        return drawable;

    }

    /**
     * One drawable per level for 1 to 6. Other values, including 7, share the default drawable
     * with getIndexTextLeftDrawable.
     */
    public static int getIndexTodayandTommrowDrawable(int level) {
        int drawable = 0;
        switch (level) {
            case 1:
                drawable = R.drawable.textleft_level_1;
                break;
            case 2:
                drawable = R.drawable.textleft_level_2;
                break;
            case 3:
                drawable = R.drawable.textleft_level_3;
                break;
            case 4:
                drawable = R.drawable.textleft_level_4;
                break;
            case 5:
                drawable = R.drawable.textleft_level_5;
                break;
            case 6:
                drawable = R.drawable.textleft_level_6;
                break;
            default:
                drawable = R.drawable.textleft_level_defalt;
                break;
        }
        return drawable;

    }

    /**
     * Levels 1 to 7 have their own strings. Any other value falls back to level 1's string, not to
     * a separate eighth entry as in getIndexDescription.
     */
    public static int getIndexValue(int level) {
        int description = 0;
        switch (level) {
            case 1:
                description = R.string.pm_value_1;
                break;
            case 2:
                description = R.string.pm_value_2;
                break;
            case 3:
                description = R.string.pm_value_3;
                break;
            case 4:
                description = R.string.pm_value_4;
                break;
            case 5:
                description = R.string.pm_value_5;
                break;
            case 6:
                description = R.string.pm_value_6;
                break;
            case 7:
                description = R.string.pm_value_7;
                break;
            default:
                description = R.string.pm_value_1;
                break;
        }
        return description;
    }

    /**
     * Notification drawables for levels 1 to 7. Unknown values get the level-1 drawable.
     */
    public static int getIndexBg(int level) {
        int description = 0;
        switch (level) {
            case 1:
                description = R.drawable.notif_level1;
                break;
            case 2:
                description = R.drawable.notif_level2;
                break;
            case 3:
                description = R.drawable.notif_level3;
                break;
            case 4:
                description = R.drawable.notif_level4;
                break;
            case 5:
                description = R.drawable.notif_level5;
                break;
            case 6:
                description = R.drawable.notif_level6;
                break;
            case 7:
                description = R.drawable.notif_level7;
                break;
            default:
                description = R.drawable.notif_level1;
                break;
        }
        return description;
    }
    /**
     * Same mapping as getIndexBg, over the white notification drawables.
     */
    public static int getIndexWhiteBg(int level) {
        int description = 0;
        switch (level) {
            case 1:
                description = R.drawable.notif_level1_white;
                break;
            case 2:
                description = R.drawable.notif_level2_white;
                break;
            case 3:
                description = R.drawable.notif_level3_white;
                break;
            case 4:
                description = R.drawable.notif_level4_white;
                break;
            case 5:
                description = R.drawable.notif_level5_white;
                break;
            case 6:
                description = R.drawable.notif_level6_white;
                break;
            case 7:
                description = R.drawable.notif_level7_white;
                break;
            default:
                description = R.drawable.notif_level1_white;
                break;
        }
        return description;
    }

    /**
     * Color resource ids for levels 1 to 6. Level 7 and unknown values get aqi_main_best, and
     * getIndexMarkerRoundDrawable relies on this mapping for its fill.
     */
    public static int getIndexColor(int level) {
        int description = 0;
        switch (level) {
            case 1:
                description = R.color.aqi_main_best;
                break;
            case 2:
                description = R.color.aqi_main_good;
                break;
            case 3:
                description = R.color.aqi_main_mild;
                break;
            case 4:
                description = R.color.aqi_main_moderate;
                break;
            case 5:
                description = R.color.aqi_main_severe;
                break;
            case 6:
                description = R.color.aqi_main_bad;
                break;
            default:
                description = R.color.aqi_main_best;
                break;
        }
        return description;
    }
}
