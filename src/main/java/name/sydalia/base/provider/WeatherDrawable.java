/*
 * Maps a numeric weather id to a drawable resource id, and for some ids picks a separate image
 * depending on the isDaily flag.
 */
package name.sydalia.base.provider;

import name.sydalia.base.R;

public class WeatherDrawable {
    private int mWeatherID;

    public WeatherDrawable(int weatherIcon) {
        mWeatherID = weatherIcon;
    }

    /**
     * Static shortcut that builds a throwaway instance for one lookup.
     */
    public static int getWeatherIconResourceId(int weatherId, boolean isDaily) {
        return new WeatherDrawable(weatherId).getWeatherDrawable(isDaily);
    }

    /**
     * 通过天气id获取天气图标资源id
     *
     * @param isDaily
     */
    public int getWeatherDrawable(boolean isDaily) {
        // Ids 0, 1, 3, 13 and 18 and ids 30 to 34 share five image pairs. isDaily true picks the
        // first image of each pair and false picks the second, so 0 and 30 both give w0 when
        // isDaily is true and w30 otherwise. All other listed ids ignore isDaily.
        switch (mWeatherID) {
            case 0:
                return (isDaily) ? R.drawable.w0 : R.drawable.w30;
            case 1:
                return (isDaily) ? R.drawable.w1 : R.drawable.w31;
            case 2:
                return R.drawable.w2;
            case 3:
                return (isDaily) ? R.drawable.w3 : R.drawable.w33;
            case 4:
                return R.drawable.w4;
            case 5:
                return R.drawable.w5;
            case 6:
                return R.drawable.w6;
            case 7:
                return R.drawable.w7;
            case 8:
                return R.drawable.w8;
            case 9:
                return R.drawable.w9;
            case 10:
                return R.drawable.w10;
            // 11 reuses the image for 10; further down, 36 reuses w20 and 46 reuses w45.
            case 11:
                return R.drawable.w10;
            case 13:
                return (isDaily) ? R.drawable.w13 : R.drawable.w34;
            case 14:
                return R.drawable.w14;
            case 15:
                return R.drawable.w15;
            case 16:
                return R.drawable.w16;
            case 17:
                return R.drawable.w17;
            case 18:
                return (isDaily) ? R.drawable.w18 : R.drawable.w32;
            case 19:
                return R.drawable.w19;
            case 20:
                return R.drawable.w20;
            case 21:
                return R.drawable.w21;
            case 29:
                return R.drawable.w29;
            case 30:
                return (isDaily) ? R.drawable.w0 : R.drawable.w30;
            case 31:
                return (isDaily) ? R.drawable.w1 : R.drawable.w31;
            case 32:
                return (isDaily) ? R.drawable.w18 : R.drawable.w32;
            case 33:
                return (isDaily) ? R.drawable.w3 : R.drawable.w33;
            case 34:
                return (isDaily) ? R.drawable.w13 : R.drawable.w34;
            case 35:
                return R.drawable.w35;
            case 36:
                return R.drawable.w20;
            case 45:
                return R.drawable.w45;
            case 46:
                return R.drawable.w45;


            // Ids with no case fall back to the na drawable, for example 12, 22 to 28, 37 to 44
            // and any negative value.
            default:
                return R.drawable.na;
        }

    }
}
