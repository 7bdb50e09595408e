package com.lannovel.aqi.copyright.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The copyright page, opened from the setting tab's copyright entry. */
@RunWith(RobolectricTestRunner.class)
public class CopyRightTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static String texts(View view) {
        // A shown TextView ends the descent, so its own text is added once.
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void settingTabOpensTheCopyrightPage() {
        HomeTabTest.save(110000, 39.9042, 116.4074);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_tab_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.back).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        CopyRightExplainActivity page = Robolectric.buildActivity(CopyRightExplainActivity.class, started).setup().get();
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("版权说明|") && shown.contains(page.getString(R.string.copyright_content)));
    }
}
