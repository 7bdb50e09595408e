/*
 * Opens legal and registration pages in WebViewActivity and provides a ClickableSpan base for
 * styled links. The two legal pages pass a localized title through openWebPage. The registration
 * page builds its own intent with a cache-clearing flag and no title. Each open method needs an
 * Activity because it calls startActivity on it directly.
 */
package com.lannovel.aqi.util2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.activity.WebViewActivity;
import com.dradenix.model.api.ApiUrl;
import com.dradenix.tool.DeviceTool;

public final class LinkHelper {

    public static void openUserAgreement(Activity context) {
        String url = getAgreementUrl(true);
        openWebPage(context, DeviceTool.getString(R.string.s_48), url);
    }

    public static String getAgreementUrl(boolean includeShowParam) {
        return ApiUrl.SHOW_PAGE_URL;
    }

    public static void openPrivacyPolicy(Activity context) {
        String url = getPrivacyUrl(true);
        openWebPage(context, DeviceTool.getString(R.string.s_47), url);
    }

    public static String getPrivacyUrl(boolean includeShowParam) {
        return ApiUrl.AGREEMENT_URL;
    }

    /**
     * Unlike openWebPage, this sets clear_cache to true and passes no title extra.
     */
    public static void openIcpRecord(Activity context) {
        String url = "https://beian.miit.gov.cn";
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("clear_cache", true);
        context.startActivity(intent);
    }

    private static void openWebPage(Activity context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Abstract because onClick is left to subclasses; only how the link text is drawn is fixed
     * here.
     */
    public static abstract class LinkSpan extends ClickableSpan {
        final Integer color;
        final boolean underlined;

        public LinkSpan(Integer color, boolean underlined) {
            this.color = color;
            this.underlined = underlined;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // A null color falls back to the paint's linkColor, so the link uses the default link
            // color unless a color is given.
            tp.setColor(color != null ? color : tp.linkColor);
            tp.setUnderlineText(underlined);
        }
    }

}
