/*
 * Checks that links on two screens open WebViewActivity. show asserts that the started intent
 * targets WebViewActivity and builds the page from it. The first test clicks the first link span
 * in the splash screen's consent text and checks the page title and loaded URL; the second saves a
 * city, opens the setting tab of MainActivity, clicks the record link and checks the URL and the
 * no-cache mode. No ServerRule is used here, since neither page needs the server.
 */
package com.lannovel.aqi.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.lannovel.aqi.Views.find;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.splash.activity.SplashActivity;

import name.sydalia.base.database.DatabaseCopier;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web pages: the links of the consent page and the setting tab open in WebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity show(Intent intent) {
        // Failing here means the link started some other screen.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void consentPagePrivacyLinkOpensThePolicyPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView consent = splash.findViewById(R.id.tv_text_privacy);
        Spanned text = (Spanned) consent.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span covers the 《隐私政策》 text; its onClick is called directly rather
        // than through a touch.
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(consent);

        WebViewActivity page = show(shadowOf(splash).getNextStartedActivity());
        assertNotNull(find(page.findViewById(R.id.mJTitleBar), "隐私政策"));
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://html5.weather.example/tpd/agreement/agreement-kqzl.html?appshare=0",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void icpRecordOfTheSettingTabOpensWithoutCache() {
        new DatabaseCopier(RuntimeEnvironment.getApplication()).copyDatabaseIfMissing();
        CityManager cities = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        // A saved city lets the main screen open its tabs instead of sending the user to the
        // picker.
        cities.addCurrentCity(cities.getCityByEpaCityDb(110000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_tab_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears what setup and the tab switch started, so the next started activity is the record
        // link's.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_record).performClick();

        WebViewActivity page = show(shadowOf(main).getNextStartedActivity());
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://beian.miit.gov.cn", shadowOf(web).getLastLoadedUrl());
        // The record page is expected to load without the WebView cache.
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
    }
}
