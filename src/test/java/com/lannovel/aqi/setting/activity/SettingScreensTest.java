/*
 * Opens each screen of the setting tab by the route a user takes, then checks its content. open()
 * builds MainActivity once, switches it to the setting tab and clicks or long-presses an entry. It
 * asserts the started intent's class and builds that screen from the same intent. shows() searches
 * a view tree for a visible text view with exact text. The tests then check the screens against
 * bundled assets, the server held by the rule, toasts, dialogs, PushManager's push state and
 * ApiUrl.debug.
 */
package com.lannovel.aqi.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradenix.model.api.ApiUrl;
import com.igexin.sdk.PushManager;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.setting.presenter.SettingPrefs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens of the setting tab, each started by the tab's own tap. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * JUnit makes a new test instance per test method, so this starts null in each test; the first
     * open() builds it and later calls in the same test reuse it.
     */
    private MainActivity main;

    /** Starts the screen that a tap on the setting tab's entry opens (a long press on the title). */
    private <T extends Activity> T open(Class<T> screen, int entry) {
        if (main == null) {
            HomeTabTest.save(110000, 39.9042, 116.4074);
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rb_main_tab_setting).performClick();
            idle();
        }
        while (shadowOf(main).getNextStartedActivity() != null) ;
        View view = main.findViewById(entry);
        // The header tag is the one entry reached by a long press; every other id is clicked.
        if (entry == R.id.home_header_tag) view.performLongClick(); else view.performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is built from the intent that was actually started, so any extras the tab put
        // on it reach the screen; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown text view in the tree reads exactly this. */
    private static boolean shows(View view, String text) {
        // Depth-first: a match on this view wins before its children are searched. isShown is true
        // only when this view and every ancestor are visible, so text inside a hidden group does
        // not count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        // The instanceof test in the loop condition means a leaf view runs no iterations and falls
        // through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean shows(Activity activity, int text) {
        // Resolves the string resource, then searches from the window's decor view, so titles in
        // bars outside the content view are found too.
        return shows(activity.getWindow().getDecorView(), activity.getString(text));
    }

    @Test
    public void infoTextsShowTheirAssets() throws IOException {
        // Each row is {entry id, expected title}; files holds each entry's asset at the same
        // index.
        int[][] entries = {{R.id.tv_about_lannovel, R.string.table_about}, {R.id.tv_know_more, R.string.table_release_note},
                {R.id.tv_aqi_desc, R.string.title_aqi_info}};
        String[] files = {"content_about.txt", "content_publish.txt", "content_aqi.txt"};
        for (int i = 0; i < files.length; i++) {
            ShowInfoActivity info = open(ShowInfoActivity.class, entries[i][0]);
            assertTrue(shows(info, entries[i][1]));
            // Reads the asset through the screen's own AssetManager as UTF-8; the content view
            // must hold the whole file, character for character.
            String text = new String(info.getAssets().open(files[i]).readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(text, info.mTvContent.getText().toString());
            // Only the third row (i == 2, the AQI description) is expected to show the image; the
            // other two must keep it hidden.
            assertEquals(i == 2, info.mIvImage.isShown());
        }
    }

    @Test
    public void pdfDocumentsShowTheirAssets() {
        int[][] entries = {{R.id.tv_aqi_standard, R.string.function_standard}, {R.id.tv_aqi_evaluate, R.string.function_evaluate}};
        String[] files = {"content_standard.pdf", "content_evaluate.pdf"};
        for (int i = 0; i < files.length; i++) {
            ShowPdfViewActivity pdf = open(ShowPdfViewActivity.class, entries[i][0]);
            assertTrue(shows(pdf, entries[i][1]));
            // A canvas with no bitmap: Robolectric's shadow records the draw calls instead of
            // rendering, and the assertion reads the first text the view drew.
            Canvas canvas = new Canvas();
            pdf.pdfView.draw(canvas);
            assertEquals(files[i] + " (2)", shadowOf(canvas).getDrawnTextEvent(0).text);
        }
    }

    @Test
    public void feedbackOfUpTo140CharactersReachesTheServer() {
        FeedBackActivity feedback = open(FeedBackActivity.class, R.id.tv_feed);
        assertTrue(shows(feedback, R.string.feed_back));
        // Five characters repeated 28 times gives 5 × 28 = 140, the largest length that must still
        // be sent.
        String text = "地图加载慢".repeat(28);
        feedback.etFeedBack.setText(text);
        feedback.tv_commit_feed_back.performClick();
        // The input field emptying is taken as the sign that the send completed; only after that
        // is the server's list read.
        ServerRule.await(() -> feedback.etFeedBack.length() == 0);
        // Exactly one feedback entry must have arrived, equal to the full 140-character text.
        assertEquals(List.of(text), rule.server.feedback());
        assertEquals(feedback.getString(R.string.notify_feedback_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrLongerFeedbackIsRefusedAndAFailedSendIsReported() {
        FeedBackActivity feedback = open(FeedBackActivity.class, R.id.tv_feed);
        // An empty field is rejected with a toast at once, before any network work.
        feedback.tv_commit_feed_back.performClick();
        assertEquals(feedback.getString(R.string.empty_not_right), ShadowToast.getTextOfLatestToast());
        idle();
        // 141 characters, one over the 140 that the previous test shows is accepted.
        feedback.etFeedBack.setText("慢".repeat(141));
        feedback.tv_commit_feed_back.performClick();
        assertEquals(feedback.getString(R.string.feed_back_input_too_many_words), ShadowToast.getTextOfLatestToast());
        // Neither refused input may reach the server.
        assertTrue(rule.server.feedback().isEmpty());

        idle();
        // Points the app at a local address on port 1, where no server is expected to listen, so
        // the send fails.
        System.setProperty("aqi.server", "http://127.0.0.1:1/epa-web");
        feedback.etFeedBack.setText("慢");
        feedback.tv_commit_feed_back.performClick();
        String error = feedback.getString(R.string.notify_feedback_error);
        // showedToast matches any toast shown so far, not only the latest one, so a later toast
        // cannot hide it.
        ServerRule.await(() -> ShadowToast.showedToast(error));
        assertTrue(ShadowToast.showedToast(error));
        // After a failed send the text stays in the field, unlike the success path, which empties
        // it.
        assertEquals("慢", feedback.etFeedBack.getText().toString());
    }

    @Test
    public void functionIntroductionShowsItsPage() {
        FunctionIntroductionActivity intro = open(FunctionIntroductionActivity.class, R.id.tv_function);
        // With a single page the pager's only child is that page, and the indicator is expected to
        // stay hidden.
        assertEquals(1, intro.mViewPager.getAdapter().getCount());
        ImageView page = (ImageView) intro.mViewPager.getChildAt(0);
        // The page drawable must have been made from this resource id, not just be any image.
        assertEquals(R.drawable.function_introduction_600, shadowOf(page.getDrawable()).getCreatedFromResId());
        assertTrue(page.isShown());
        assertFalse(intro.mIndicator.isShown());
    }

    @Test
    public void functionSettingsCheckUpdateRateAndOpenAppSettings() {
        FunctionSettingActivity settings = open(FunctionSettingActivity.class, R.id.tv_setting);
        settings.tvUpdate.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(shows(loading.getWindow().getDecorView(), settings.getString(R.string.check_upgrade)));
        // The update dialog is a new Dialog, so the latest dialog is fetched again on each poll
        // until it shows the heading.
        ServerRule.await(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "有新版本啦！"));
        Dialog update = ShadowDialog.getLatestDialog();
        // Showing the update must also dismiss the loading dialog.
        assertFalse(loading.isShowing());
        assertTrue(update.isShowing());
        assertTrue(shows(update.getWindow().getDecorView(), "1. 新增城市对比的月度视图"));
        update.dismiss();

        idle();
        settings.tvGiveMark.performClick();
        // Nothing in the package manager resolves the market intent yet, so the tap only shows
        // this toast.
        assertEquals("您尚未安装任何应用市场！", ShadowToast.getTextOfLatestToast());
        idle();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        // Registers a store activity for exactly this market URI, built from the app's package
        // name, so the same tap now resolves and starts it.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(market, store);
        settings.tvGiveMark.performClick();
        assertEquals(market.getData(), shadowOf(settings).getNextStartedActivity().getData());

        idle();
        settings.findViewById(R.id.tv_app_settings).performClick();
        // App settings are opened for a result, under request code 101, with a package: URI for
        // this app.
        ShadowActivity.IntentForResult details = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.intent.getAction());
        assertEquals("package:" + settings.getPackageName(), details.intent.getDataString());
        assertEquals(101, details.requestCode);
    }

    @Test
    public void pushSettingFromFunctionSettingsSwitchesPushOffAndOn() {
        FunctionSettingActivity settings = open(FunctionSettingActivity.class, R.id.tv_setting);
        settings.tvPush.performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PushSettingActivity.class.getName(), started.getComponent().getClassName());
        PushSettingActivity push = Robolectric.buildActivity(PushSettingActivity.class, started).setup().get();
        // Push is expected to be on when the screen opens, so the first tap turns it off and the
        // second turns it back on.
        assertTrue(push.switchButton.isChecked());
        push.switchButton.performClick();
        assertFalse(PushManager.getInstance().isPushTurnedOn(push));
        idle();
        push.switchButton.performClick();
        assertTrue(PushManager.getInstance().isPushTurnedOn(push));
        assertTrue(push.switchButton.isChecked());
    }

    @Test
    public void weChatPageShowsTheAccount() {
        WeChatActivity weChat = open(WeChatActivity.class, R.id.tv_wechat);
        assertTrue(shows(weChat, R.string.table_wechat));
        assertTrue(shows(weChat, R.string.wechat_content));
    }

    @Test
    public void developerSwitchSetsTheServer() {
        SettingActivity developer = open(SettingActivity.class, R.id.home_header_tag);
        assertTrue(shows(developer.getWindow().getDecorView(), "开发者"));
        ListView list = developer.getFragmentManager().findFragmentById(R.id.frame_layout).getView().findViewById(android.R.id.list);
        // ApiUrl.debug is static and outlives a single test in the JVM, so it is set to false
        // first; the first item click must then turn it on and the second off.
        ApiUrl.debug = false;
        shadowOf(list).performItemClick(0);
        assertTrue(ApiUrl.debug);
        // The switch is kept both in the static flag and in SettingPrefs, and each click must
        // change both together.
        assertTrue(SettingPrefs.isDebugEnabled(developer));
        assertEquals("使用测试地址", ShadowToast.getTextOfLatestToast());
        shadowOf(list).performItemClick(0);
        assertFalse(ApiUrl.debug);
        assertFalse(SettingPrefs.isDebugEnabled(developer));
        assertEquals("使用正式地址", ShadowToast.getTextOfLatestToast());
    }
}
