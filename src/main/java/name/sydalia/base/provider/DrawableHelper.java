/*
 * Builds GradientDrawable backgrounds from AQI colours. It makes either a linear gradient from the
 * colour list AqiValueProvider gives for an AQI value, or a rounded rectangle filled with the
 * index colour at one of two fixed dp sizes.
 */
package name.sydalia.base.provider;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;

public class DrawableHelper {

    public static GradientDrawable getAqiBkGradientDrawable(int aqi) {
        int[] aqiBkColorList = AqiValueProvider.getAqiBkColorList(aqi);

        return getGradientDrawable(aqiBkColorList);
    }

    public static GradientDrawable getAqiDrawable(int aqi) {
        return getRoundDrawable(AqiValueProvider.getIndexColor(aqi));
    }

    public static GradientDrawable getAqiMarkDrawable(int aqi) {
        // This shape has 1dp corners and is 9dp tall and 19dp wide, smaller than the 3dp, 18dp by
        // 40dp shape that getRoundDrawable(int) makes.
        return getRoundDrawable(DeviceTool.dpToPx(1.0F), DeviceTool.dpToPx(9.0F), DeviceTool.dpToPx(19.0F), CommonUtils.getColor(AqiValueProvider.getIndexColor(aqi)));
    }

    public static GradientDrawable getGradientDrawable(int[] colors) {
        GradientDrawable bgDrawable = new GradientDrawable();
        // 设置渐变类型
        bgDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // SDK 19 及以上使用渐变色
        if (Build.VERSION.SDK_INT >= 19) {
            bgDrawable.setColors(colors);
        } else {
            // 设置单色
            bgDrawable.setColor(colors[0]);
        }

        return bgDrawable;
    }

    public static GradientDrawable getRoundDrawable(int color) {
        return getRoundDrawable(DeviceTool.dpToPx(3.0F), DeviceTool.dpToPx(18.0F), DeviceTool.dpToPx(40.0F), CommonUtils.getColor(color));
    }

    /**
     * @param radiusPx 角为弧形的半径
     * @param heightPx 高
     * @param widthPx 宽
     * @param colorValue 颜色值
     */
    public static GradientDrawable getRoundDrawable(int radiusPx, int heightPx, int widthPx, int colorValue) {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(colorValue);
        bgDrawable.setCornerRadius(radiusPx);
        // setSize takes width then height, the reverse of this method's parameter order.
        bgDrawable.setSize(widthPx, heightPx);

        return bgDrawable;
    }
}
