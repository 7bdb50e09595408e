/*
 * Shows one message taken from the "msgInfo" intent extra. The title and time go into text views,
 * and the HTML body goes into a transparent WebView after adjustImageSizes rewrites every img tag
 * to fill the width. onCreate must set msg before showMessage, which dereferences it.
 */
package com.lannovel.aqi.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.injector.DaggerMessageDetailActivityInjector;
import com.lannovel.aqi.main.presenter.AqiPresenter;
import com.lannovel.aqi.main.view.CityPlaceholderView;
import com.dradenix.model.entity.MsgInfoEntity;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class MessageDetailActivity extends BaseActivity<AqiPresenter> implements CityPlaceholderView {
    TextView msgTitle;
    TextView msgTime;
    WebView mWebView;
    private MsgInfoEntity.Msg msg;

    private void showMessage() {
        msgTitle.setText(msg.title);
        msgTime.setText(msg.time);
        // Colour 0 is fully transparent, letting the layout background show behind the HTML.
        mWebView.setBackgroundColor(0);
        mWebView.loadDataWithBaseURL(null, adjustImageSizes(msg.content), "text/html", "utf-8", null);
    }

    /**
     * Null or empty input yields "". Otherwise Jsoup wraps the fragment in a full html/head/body
     * document, so even a snippet comes back as a whole page. For example, "<img src=a.png>"
     * returns inside a body with width="100%" and height="auto". Existing width and height
     * attributes are overwritten.
     */
    public static String adjustImageSizes(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        Element document = Jsoup.parse(html);
        for (Element item : document.select("img")) {
            item.attr("width", "100%");
            item.attr("height", "auto");
        }
        return document.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_detail;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerMessageDetailActivityInjector.builder()
                .baseModule(appComponent).dataModule(activityModule).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.msg = (MsgInfoEntity.Msg) getIntent().getSerializableExtra("msgInfo");
        showMessage();
    }
}
