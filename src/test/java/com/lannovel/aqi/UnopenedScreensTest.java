/*
 * Starts the activities that no app code opens, each by an explicit intent built from its class
 * name, first checking that the manifest declares it. Each screen's text is read by walking its
 * view tree depth first and joining the text of every shown TextView with "|". ServerRule serves
 * any requests the screens make while they start.
 */
package com.lannovel.aqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import name.sydalia.base.provider.CityBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens nothing in the code opens, started as an outside caller does, by their intent. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /** Resolves the intent through the manifest, starts the screen and returns its visible texts. */
    private static String start(String screen, Intent intent, Activity[] started) throws Exception {
        // Screen names are relative to the com.lannovel.aqi package.
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), "com.lannovel.aqi." + screen));
        assertNotNull(screen + " is not in the manifest",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // The class is loaded from the component name, so one helper can start any screen.
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the window visible; started[0] hands the
        // activity back to the caller.
        started[0] = Robolectric.buildActivity(type, intent).setup().get();
        return texts(started[0].getWindow().getDecorView());
    }

    private static String texts(View view) {
        // A shown TextView adds its text and a "|", so a title followed by one label gives
        // "title|label|".
        String out = view.isShown() && view instanceof TextView ? ((TextView) view).getText() + "|" : "";
        // Putting the instanceof check in the loop condition ends the loop at once for views that
        // are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out += texts(((ViewGroup) view).getChildAt(i));
        }
        return out;
    }

    @Test
    public void eachStartsByItsIntentAndShowsItsContent() throws Exception {
        Activity[] screen = new Activity[1];
        CityBean beijing = new CityBean();
        beijing.fcountryaqicode = 110000;
        beijing.fcityname = "北京";
        beijing.cityCenterLatitude = 39.9042;
        beijing.cityCenterLongitude = 116.4074;
        // The map screen gets its city as a CityBean extra holding a code, a name and a centre.
        String map = start("home.activity.AqiMapActivity", new Intent().putExtra("city", beijing), screen);
        // Only the fixed start and end of the text are compared, so the values between them may
        // vary.
        assertTrue(map, map.startsWith("地图|AQI|PM2.5|PM10|SO2|NO2|O3|CO|"));
        assertTrue(map, map.endsWith("|严重污染|重度污染|中度污染|轻度污染|良|优|"));
        RadioButton pm25 = screen[0].findViewById(R.id.rb_pm25);
        // The click alone must check the radio button.
        pm25.performClick();
        assertTrue(pm25.isChecked());

        // The forecast screen shows the time and content extras under its title.
        assertEquals("提示|2024-03-01 08:00|明天有轻度污染|", start("home.activity.AreaForecastDetailActivity",
                new Intent().putExtra("time", "2024-03-01 08:00").putExtra("content", "明天有轻度污染").putExtra("level", 3), screen));
        assertEquals("了解更多|", start("setting.activity.KnowMoreActivity", new Intent(), screen));
        assertEquals("发布说明|", start("setting.activity.ReleaseNoteActivity", new Intent(), screen));
    }
}
