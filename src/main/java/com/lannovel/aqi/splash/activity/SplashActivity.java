/*
 * First screen of the app, gated by a stored privacy-consent flag. Without consent it disables
 * push, shows the privacy layout and waits for AgreeClickListener or the dialog's
 * AgreeDialogListener. With consent, whether stored or just given, it runs initSdk, runInitTask
 * and three presenter startup calls, then navigateNext. That method sends the user through
 * TutorialActivity until version 4 is stored, then opens the main screen, after a delay when the
 * splash image exists. The listeners reach into prefs, presenter and the package-private methods,
 * so those members must stay visible within the package.
 */
package com.lannovel.aqi.splash.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.ServiceSettings;
import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.contract.HomeView;
import com.lannovel.aqi.splash.di.DaggerSplashComponent;
import com.lannovel.aqi.presenter.HomePresenter;
import com.lannovel.aqi.util2.SdkInitHelper;
import com.dradenix.location.util.LocationUtil;
import com.dradenix.requestcore.HttpManager;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.FilePathConfig;
import com.dradenix.tool.drawable.SelectorDrawable;
import com.dradenix.tool.preferences.DefaultPrefer;
import com.dradenix.tool.thread.ThreadManager;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class SplashActivity extends BaseActivity<HomePresenter> implements HomeView {

  /**
   * Bound as optional by SplashActivity_ViewBinding, so it may be null; navigateNext then opens
   * the main screen immediately instead of posting a delay.
   */
  ImageView ivBk;

  /**
   * Shared with the agree listeners, which write the consent flag through it.
   */
  final DefaultPrefer prefs = new DefaultPrefer();

  @Override
  protected int getLayoutId() {
    // Reads the same flag as onCreate, so the layout always matches the branch taken there.
    return prefs.getBoolean(DefaultPrefer.KeyConstant.IS_AGREE_PRIVACY, false)
        ? R.layout.activity_splash2
        : R.layout.activity_privacy;
  }

  @Override
  protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
    DaggerSplashComponent.Builder builder = DaggerSplashComponent.builder();
    builder.setBaseModule(activityModule);
    builder.setBaseComponent(appComponent);
    builder.build().inject(this);
  }

  /**
   * The tutorial check comes first and returns once TutorialActivity is started; otherwise delay
   * picks 500 ms or 0 ms before DelayedFinishTask runs.
   */
  public void navigateNext(boolean delay) {
    // 判断这次是不是需要显示新手引导界面 如果是启动引导界面 否则启动MainActivity
    if (4 !=
        prefs.getInt(DefaultPrefer.KeyConstant.TUTORIAL_VERSION, 0)) {
      Intent guideIntent = new Intent(this, TutorialActivity.class);
      // This request code must match the one checked in onActivityResult, or the flow never
      // resumes after the tutorial.
      startActivityForResult(guideIntent, 0x3e8);
      return;
    }

    if (null == ivBk) {
      AppRouter.openMain(this);
      finish();
    } else {
      long delayMills = delay ? 500 : 0;
      ivBk.postDelayed(new DelayedFinishTask(this), delayMills);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Resumes only if the tutorial stored version 4; finishTutorial, used by back, the finish
    // button and a swipe, always does, otherwise the splash stays on screen.
    if (0x3e8 == requestCode) {
      // 判断 是引导界面返回的
      if (4 ==
          prefs.getInt(DefaultPrefer.KeyConstant.TUTORIAL_VERSION, 0)) {
        // No extra pause after the tutorial, since the user has already waited.
        navigateNext(false);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boolean isAgreePrivacy = prefs.getBoolean(DefaultPrefer.KeyConstant.IS_AGREE_PRIVACY, false);

    // Both branches must run before the user can leave; the consent branch repeats exactly what
    // the agree listeners do.
    if (isAgreePrivacy) {
      initSdk();

      runInitTask();

      presenter.initRankTitles();

      presenter.recordAppOpen();

      presenter.correctEpaCityNames();

      navigateNext(true);
    } else {

      // close push if don't agree privacy policy
      SdkInitHelper.disablePushComponents(this);

      setupPrivacyView();
    }
  }

  /**
   * Tells the map services SDK that its privacy notice was shown and accepted, for use of its
   * services.
   */
  final void agreePrivacy() {
    ServiceSettings.updatePrivacyShow(this, true, true);
    ServiceSettings.updatePrivacyAgree(this, true);
  }

  /**
   * Sets file paths before presenter.initConfig, then turns off HTTP and location debug output.
   */
  final void initSdk() {
    FilePathConfig.initFilePathConfig("lannovel", "LANNOVEL");
    presenter.initConfig();
    HttpManager.getInstance().setDebug(false);
    HttpManager.getInstance().release();
    LocationUtil.setDebugEnabled(false);
  }

  final void runInitTask() {
    // Queued rather than run here, so SDK setup does not block the UI thread.
    ThreadManager.getInstance().execute(new InitTask(this, ThreadPriority.HIGH), ThreadType.CPU_THREAD);
  }

  /*************************************以下为隐私政策相关逻辑************************************/
  private void setupPrivacyView() {
    TextView textView = (TextView) findViewById(R.id.tv_text_privacy);
    View agreeButton = findViewById(R.id.btn_agree);
    View disagreeButton = findViewById(R.id.btn_disagree);

    setupPrivacyText(textView);

    agreeButton.setBackground(new SelectorDrawable(R.drawable.bg_agree, 1));
    agreeButton.setOnClickListener(new AgreeClickListener(this));

    // The disagree button does not exit; it opens a dialog offering agree or exit.
    disagreeButton.setOnClickListener(new PrivacyClickListener(this));
  }

  private void showPrivacyDialog(Context context) {
    String cont = DeviceTool.getString(R.string.setting_dialog_content);
    // Pads the message with blank lines above and below the text.
    cont = "\n" + cont + "\n";
    // Cancelable, so back or an outside tap just closes the dialog and leaves the privacy layout
    // showing.
    new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage(cont).setCancelable(true).setTitle(R.string.setting_dialog_title).setPositiveButton(getString(R.string.agree), new AgreeDialogListener(this)).setNegativeButton(R.string.exit_app, new ExitClickListener(this)).show();
  }

  private void setupPrivacyText(TextView textView) {
    String privacyText = DeviceTool.getString(R.string.privacy_content);

    SpannableStringBuilder builder = new SpannableStringBuilder(privacyText);

    int linkColor = DeviceTool.getColor(R.color.linkColor);

    // Span ranges are fixed character offsets into the string resource: the text, in every
    // language, must be at least 138 chars or setSpan throws IndexOutOfBoundsException, and edits
    // to it require moving the offsets.
    builder.setSpan(new TextAppearanceSpan(this, R.style.text_html_a), 30, 76, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // Privacy link covers offsets 40 to 46 and the user link 47 to 53, both inside the styled
    // range 30 to 76.
    builder.setSpan(new PrivacyLinkSpan(this, linkColor, false, this), 40, 46, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(new UserLinkSpan(this, linkColor, false, this), 47, 53, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(new TextAppearanceSpan(this, R.style.text_html_a), 125, 138, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    // Without LinkMovementMethod, taps on the text never reach the click spans.
    textView.setMovementMethod(LinkMovementMethod.getInstance());

    textView.setText(builder);
  }

  // lets the listeners of this package open the private privacy dialog
  static void openPrivacyDialog(SplashActivity activity, Context context) {
    activity.showPrivacyDialog(context);
  }
  /*************************************以上为隐私政策相关逻辑************************************/
}
