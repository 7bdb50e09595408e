/*
 * Connects a TabSettingFragment to its inflated layout. The constructor looks up each required
 * view by id, casts and stores the widgets in the fragment's fields, and attaches one listener per
 * clickable view that forwards to the fragment's onClick or longClickMoji. The clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. unbind clears
 * the fragment's widget fields and every listener, and it may run only once per binding.
 */
package com.lannovel.aqi.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public final class TabSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private TabSettingFragment fragment;

  /**
   * Each clickable view is held here only so unbind can remove its listener, and unbind nulls all
   * of these fields.
   */
  private View knowMoreView;
  private View feedView;
  private View wechatView;
  private View aqiDescView;
  private View aboutView;
  private View functionView;
  private View settingView;
  private View standardView;
  private View evaluateView;
  private View recordView;
  private View actionView;
  private View toolView;
  private View backView;
  private View longClickView;

  public TabSettingFragment_ViewBinding(TabSettingFragment fragment, View source) {
    this.fragment = fragment;
    
    // Reused for each lookup in turn; each listener is attached right after its view is found and
    // stored.
    View view;
    // Utils.findRequiredView and its typed variants throw IllegalStateException naming the quoted
    // field or method when the id is absent from the layout, and castView throws when the view has
    // the wrong type, so a layout missing any of these ids fails at bind time.
    fragment.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MJTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_know_more, "field 'tvKnowMore' and method 'onClick'");
    fragment.tvKnowMore = Utils.castView(view, R.id.tv_know_more, "field 'tvKnowMore'", TextView.class);
    knowMoreView = view;
    view.setOnClickListener(new KnowMoreClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_feed, "field 'tvFeed' and method 'onClick'");
    fragment.tvFeed = Utils.castView(view, R.id.tv_feed, "field 'tvFeed'", TextView.class);
    feedView = view;
    view.setOnClickListener(new FeedClickListener(this, fragment));
    // mStatusView is a plain View, so it is looked up without a cast and gets no listener.
    fragment.mStatusView = Utils.findRequiredView(source, R.id.tv_add_city_items, "field 'mStatusView'");
    fragment.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    // The description names onClick twice because WechatClickListener calls both fragment
    // handlers.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat', method 'onClick', and method 'onClick'");
    fragment.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    wechatView = view;
    view.setOnClickListener(new WechatClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_aqi_desc, "field 'tvAqiDesc' and method 'onClick'");
    fragment.tvAqiDesc = Utils.castView(view, R.id.tv_aqi_desc, "field 'tvAqiDesc'", TextView.class);
    aqiDescView = view;
    view.setOnClickListener(new AqiDescClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_about_lannovel, "field 'tvAboutLannovel' and method 'onClick'");
    fragment.tvAboutLannovel = Utils.castView(view, R.id.tv_about_lannovel, "field 'tvAboutLannovel'", TextView.class);
    aboutView = view;
    view.setOnClickListener(new AboutClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_function, "field 'tvFunction' and method 'onClick'");
    fragment.tvFunction = Utils.castView(view, R.id.tv_function, "field 'tvFunction'", TextView.class);
    functionView = view;
    view.setOnClickListener(new FunctionClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    fragment.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new SettingClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_aqi_standard, "field 'tvaqiStandard' and method 'onClick'");
    fragment.tvaqiStandard = Utils.castView(view, R.id.tv_aqi_standard, "field 'tvaqiStandard'", TextView.class);
    standardView = view;
    view.setOnClickListener(new StandardClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_aqi_evaluate, "field 'tvaqiEvaluate' and method 'onClick'");
    fragment.tvaqiEvaluate = Utils.castView(view, R.id.tv_aqi_evaluate, "field 'tvaqiEvaluate'", TextView.class);
    evaluateView = view;
    view.setOnClickListener(new EvaluateClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mRecordView' and method 'onClick'");
    fragment.mRecordView = Utils.castView(view, R.id.tv_record, "field 'mRecordView'", TextView.class);
    recordView = view;
    view.setOnClickListener(new RecordClickListener(this, fragment));
    // The views from here on are not stored in fragment fields; they exist only as click or long
    // click targets held by this binding.
    view = Utils.findRequiredView(source, R.id.iv_user_agreement, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new ActionClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.iv_privacy_policy, "method 'onClick'");
    toolView = view;
    view.setOnClickListener(new ToolClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, fragment));
    // Only this view gets a long click listener rather than a debounced click listener; it is
    // stored in longClickView for unbind.
    view = Utils.findRequiredView(source, R.id.home_header_tag, "method 'longClickMoji'");
    longClickView = view;
    view.setOnLongClickListener(new LongClickListener(this, fragment));
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so a second unbind throws
    // IllegalStateException instead of clearing the views twice.
    TabSettingFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Clears every widget field the constructor set on the fragment; the four listener-only views
    // have no fragment field to clear.
    fragment.titleBar = null;
    fragment.tvKnowMore = null;
    fragment.tvFeed = null;
    fragment.mStatusView = null;
    fragment.tvVersionInfo = null;
    fragment.tvWechat = null;
    fragment.tvAqiDesc = null;
    fragment.tvAboutLannovel = null;
    fragment.tvFunction = null;
    fragment.tvSetting = null;
    fragment.tvaqiStandard = null;
    fragment.tvaqiEvaluate = null;
    fragment.mRecordView = null;

    // Removing each listener drops that listener's references to this binding and to the fragment
    // from the views.
    knowMoreView.setOnClickListener(null);
    knowMoreView = null;
    feedView.setOnClickListener(null);
    feedView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    aqiDescView.setOnClickListener(null);
    aqiDescView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    standardView.setOnClickListener(null);
    standardView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    toolView.setOnClickListener(null);
    toolView = null;
    backView.setOnClickListener(null);
    backView = null;
    // The long click listener is removed with setOnLongClickListener, matching the way it was
    // attached.
    longClickView.setOnLongClickListener(null);
    longClickView = null;
  }
}
