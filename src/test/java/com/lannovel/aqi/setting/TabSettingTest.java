/*
 * Drives the main screen to its setting tab under Robolectric and checks what a user sees and
 * reaches there. First the version line must be shown and read "Version " plus the name DeviceTool
 * reports. Then a table pairs each tappable entry with the activity class its tap must start. Each
 * click is checked against the next intent in the activity's started queue. Last, a long press on
 * the header tag must start SettingActivity.
 */
package com.lannovel.aqi.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dradenix.tool.DeviceTool;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.copyright.activity.CopyRightExplainActivity;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.main.activity.WebViewActivity;
import com.lannovel.aqi.setting.activity.FeedBackActivity;
import com.lannovel.aqi.setting.activity.FunctionIntroductionActivity;
import com.lannovel.aqi.setting.activity.FunctionSettingActivity;
import com.lannovel.aqi.setting.activity.SettingActivity;
import com.lannovel.aqi.setting.activity.ShowInfoActivity;
import com.lannovel.aqi.setting.activity.ShowPdfViewActivity;
import com.lannovel.aqi.setting.activity.WeChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The setting tab of the main screen and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class TabSettingTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void eachEntryOpensItsScreen() {
        // Called before MainActivity is built, so whatever it stores is already there when the
        // activity's setup runs.
        HomeTabTest.save(110000, 39.9042, 116.4074);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_tab_setting).performClick();
        // Runs the work that the tab click posted to the main looper; without it the setting tab's
        // views may not be attached yet, and isShown would fail.
        shadowOf(Looper.getMainLooper()).idle();
        TextView version = main.findViewById(R.id.tv_version_info);
        assertTrue(version.isShown());
        assertEquals("Version " + DeviceTool.getVersionName(), version.getText().toString());

        // Rows of {view id, expected activity class}, kept as Object so that one array holds both;
        // hence the casts below. Several entries share a target class, so a row proves only which
        // class starts, not which content it shows.
        Object[][] entries = {{R.id.tv_know_more, ShowInfoActivity.class}, {R.id.tv_about_lannovel, ShowInfoActivity.class},
                {R.id.tv_aqi_desc, ShowInfoActivity.class}, {R.id.tv_aqi_standard, ShowPdfViewActivity.class},
                {R.id.tv_aqi_evaluate, ShowPdfViewActivity.class}, {R.id.tv_function, FunctionIntroductionActivity.class},
                {R.id.tv_setting, FunctionSettingActivity.class}, {R.id.tv_feed, FeedBackActivity.class},
                {R.id.tv_wechat, WeChatActivity.class}, {R.id.back, CopyRightExplainActivity.class},
                {R.id.iv_user_agreement, WebViewActivity.class}, {R.id.iv_privacy_policy, WebViewActivity.class},
                {R.id.tv_record, WebViewActivity.class}};
        for (Object[] entry : entries) {
            while (shadowOf(main).getNextStartedActivity() != null) ;
            main.findViewById((int) entry[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // If the click starts nothing this is null, and the next line fails with a
            // NullPointerException rather than an assertion message.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        // No looper idle follows, so the start must happen inside the long-press handler itself.
        main.findViewById(R.id.home_header_tag).performLongClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
