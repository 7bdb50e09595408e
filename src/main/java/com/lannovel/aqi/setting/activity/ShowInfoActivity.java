/*
 * Shows a text page whose title and asset file come from the intent extras TITLE and
 * CONTENT_FILE_NAME. onCreate reads the whole asset as UTF-8 and uses indexOfFrom to collect every
 * start index of PM2.5, PM10, SO2, NO2 and O3. It then wraps the text in a SpannableString that
 * draws the characters after each pollutant's letters at half size. The AQI-info title also
 * reveals an image, and onResume logs a statistics event chosen by the same title. View fields are
 * filled by ShowInfoActivity_ViewBinding, and setupComponent runs Dagger injection.
 */
package com.lannovel.aqi.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.FeedbackView;
import com.lannovel.aqi.setting.injection.DaggerShowInfoActivityComponent;
import com.lannovel.aqi.setting.presenter.ThemePresenter;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.titlebar.MJTitleBar;
import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示 关于的相关信息的Activity，显示一段文字
 */

public final class ShowInfoActivity extends BaseActivity<ThemePresenter> implements FeedbackView {

  /**
   * Bound by ShowInfoActivity_ViewBinding; null before binding and after unbind.
   */
  MJTitleBar mTitleBar;
  TextView mTvContent;
  ImageView mIvImage;

  /**
   * Finds the next occurrence of str after the match at index, skipping past that match so it
   * isn't found again. A negative index starts at the beginning. For example, "PM2.5" found at 10
   * makes the next search start at 15.
   */
  private int indexOfFrom(String content, String str,int index) {
      // Callers pass Integer.MIN_VALUE first, which takes the negative branch, so index + length
      // is never computed from it and cannot overflow.
      int start = index < 0 ? 0 : index + str.length();
      start = start > content.length() ? index : start;
      return content.indexOf(str,start);
  }
  @Override protected int getLayoutId() {
    return R.layout.activity_show_info;
  }

  /**
   * Passes activityModule to setAppModule and appComponent to setNetworkModule, then injects this
   * activity.
   */
  @Override protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerShowInfoActivityComponent.builder()
            .setAppModule(activityModule)
            .setNetworkModule(appComponent)
            .build()
            .inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
       //设置标题
       String title=getIntent().getStringExtra("TITLE");
       // TITLE must be present, because title is later compared with equals, which throws
       // NullPointerException when the extra is missing.
       mTitleBar.setTitleText(getIntent().getStringExtra("TITLE"));

      //设置主要内容
      try {
          String fileName = getIntent().getStringExtra("CONTENT_FILE_NAME");
          InputStream is = getAssets().open(fileName);
          // The buffer is sized by available() and filled by a single read call.
          int size = is.available();
          // Read the entire asset into a local byte buffer.
          byte[] buffer = new byte[size];
          is.read(buffer);
          is.close();
          String content = new String(buffer, "UTF-8");
          List<Integer> indexs = new ArrayList<>();
          // MIN_VALUE means no earlier match, so the search starts at 0. Each pass records one
          // start index; for example, "PM2.5 and PM2.5" yields 0, then 10, then -1 ends the loop.
          int from = Integer.MIN_VALUE;
          while(from != -1) {
              from = indexOfFrom(content, "PM2.5",from);
              if(from == -1) {
                  break;
              }
              indexs.add(from);
          }
          // Same scan for PM10, SO2, NO2 and O3, each into its own list used by the matching span
          // loop below.
          List<Integer> indexs2 = new ArrayList<>();
           from = Integer.MIN_VALUE;
          while(from != -1) {
              from = indexOfFrom(content, "PM10",from);
              if(from == -1) {
                  break;
              }
              indexs2.add(from);
          }

          List<Integer> indexs3 = new ArrayList<>();
          from = Integer.MIN_VALUE;
          while(from != -1) {
              from = indexOfFrom(content, "SO2",from);
              if(from == -1) {
                  break;
              }
              indexs3.add(from);
          }

          List<Integer> indexs4 = new ArrayList<>();
          from = Integer.MIN_VALUE;
          while(from != -1) {
              from = indexOfFrom(content, "NO2",from);
              if(from == -1) {
                  break;
              }
              indexs4.add(from);
          }

          List<Integer> indexs5 = new ArrayList<>();
          from = Integer.MIN_VALUE;
          while(from != -1) {
              from = indexOfFrom(content, "O3",from);
              if(from == -1) {
                  break;
              }
              indexs5.add(from);
          }

           android.text.SpannableString ss = new android.text.SpannableString(content);//定义介绍

           //对PM2.5修改格式
          for(int i = 0; i < indexs.size(); i++) {
              // Size 1f keeps "PM" unchanged, and the next span halves "2.5". For example, a match
              // at 10 covers 10–12, then 12–15.
              ss.setSpan(new android.text.style.RelativeSizeSpan(1f),
                      indexs.get(i), indexs.get(i)+2, 0);
              ss.setSpan(new android.text.style.RelativeSizeSpan(0.5f),
                      indexs.get(i)+2, indexs.get(i)+5, 0);
          }
          //对于PM10修改格式
          for(int i = 0; i < indexs2.size(); i++) {
              ss.setSpan(new android.text.style.RelativeSizeSpan(1f),
                      indexs2.get(i), indexs2.get(i)+2, 0);
              // Halves "10" at i+2..i+4.
              ss.setSpan(new android.text.style.RelativeSizeSpan(0.5f),
                      indexs2.get(i)+2, indexs2.get(i)+4, 0);
          }


          //对于二氧化硫修改格式
          for(int i = 0; i < indexs3.size(); i++) {
              ss.setSpan(new android.text.style.RelativeSizeSpan(1f),
                      indexs3.get(i), indexs3.get(i)+2, 0);
              // Only the trailing "2" of SO2 is halved, at i+2..i+3; NO2 below uses the same
              // offsets.
              ss.setSpan(new android.text.style.RelativeSizeSpan(0.5f),
                      indexs3.get(i)+2, indexs3.get(i)+3, 0);
          }

          //对于二氧化氮修改格式
          for(int i = 0; i < indexs4.size(); i++) {
              ss.setSpan(new android.text.style.RelativeSizeSpan(1f),
                      indexs4.get(i), indexs4.get(i)+2, 0);
              ss.setSpan(new android.text.style.RelativeSizeSpan(0.5f),
                      indexs4.get(i)+2, indexs4.get(i)+3, 0);
          }
          //对于臭氧修改格式
          for(int i = 0; i < indexs5.size(); i++) {
              ss.setSpan(new android.text.style.RelativeSizeSpan(1f),
                      indexs5.get(i), indexs5.get(i)+1, 0);
              // O3 has one letter, so "O" spans i..i+1 and "3" is halved at i+1..i+2.
              ss.setSpan(new android.text.style.RelativeSizeSpan(0.5f),
                      indexs5.get(i)+1, indexs5.get(i)+2, 0);
          }
          mTvContent.setText(ss);
      } catch (IOException ex) {
          // Any asset read failure becomes an unchecked exception, so onCreate fails instead of
          // showing empty text.
          throw new RuntimeException(ex);
      }
      //设置图像
      if( title.equals(this.getString(R.string.title_aqi_info))){
          // Only the AQI-info title reveals the image; other titles leave mIvImage as the layout
          // set it.
          mIvImage.setVisibility(View.VISIBLE);
          mIvImage.setImageResource(R.drawable.aqi_info_image);
      }
  }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads TITLE on each resume; titles matching none of the three strings log no event.
        String title=getIntent().getStringExtra("TITLE");
        if( title.equals(this.getString(R.string.title_aqi_info))){
            EventManager.getInstance().log(EVENT_TAG.SHOW_ABOUT_AQINOTES);
        }
        else if(title.equals(this.getString(R.string.table_release_note))){
            EventManager.getInstance().log(EVENT_TAG.SHOW_ABOUT_RELEASENOTES);
        }
        else if(title.equals(this.getString(R.string.table_about))){
            EventManager.getInstance().log(EVENT_TAG.SHOW_ABOUT_ABOUTUS);
        }
    }
}
