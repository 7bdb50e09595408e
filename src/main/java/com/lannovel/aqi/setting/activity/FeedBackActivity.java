/*
 * Collects free-text feedback, checks it locally and hands valid text to the injected presenter
 * for sending. The companion view binding assigns the view fields and routes clicks on the input
 * box and the commit button into onClick. The presenter talks back through the SettingView
 * callbacks showMessage and clearInput. The lifecycle hooks set the title and log a screen-view
 * event.
 */
package com.lannovel.aqi.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.SettingView;
import com.lannovel.aqi.setting.injection.DaggerFeedBackActivityComponent;
import com.lannovel.aqi.setting.presenter.FeedbackPresenter;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.titlebar.MJTitleBar;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class FeedBackActivity extends BaseActivity<FeedbackPresenter> implements SettingView {
    /**
     * These three fields are assigned by FeedBackActivity_ViewBinding and set back to null by its
     * unbind. They must not be used before binding or after unbinding.
     */
    MJTitleBar mTitleBar;
    EditText etFeedBack;
    Button tv_commit_feed_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule module) {
        // The activity's ActivityModule goes to setAppModule and the AppComponent goes to
        // setNetworkModule, and the built component then injects this activity.
        DaggerFeedBackActivityComponent
                .builder()
                .setAppModule(module)
                .setNetworkModule(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void clearInput() {
        // TextView treats a null text as empty, so this blanks the field.
        etFeedBack.setText(null);
    }

    public void onClick(View view) {
        // The text is read before the switch so the commit branch can validate it. Tapping the
        // input box reads it too but ignores it.
        String content = etFeedBack.getText().toString();
        switch (view.getId()) {
            case R.id.et_feed_back:
                EventManager.getInstance().log(EVENT_TAG.CLICK_ABOUT_FEEDBACK_INPUT);
                break;
            case R.id.tv_commit_feed_back:
                int resID;
                // Example: "" gives the empty_not_right toast. A 141-character text gives the
                // too-many-words toast. Exactly 140 characters passes and is sent.
                if (TextUtils.isEmpty(content)) {
                    resID = R.string.empty_not_right;
                } else if (content.length() > 140) {
                    // feedback is limited to 140 characters
                    resID = R.string.feed_back_input_too_many_words;
                } else {
                    EventManager.getInstance().log(EVENT_TAG.CLICK_ABOUT_FEEDBACK_SUBMIT);
                    presenter.sendFeedback(content);
                    // Returning here skips the shared error toast below, so only the two rejected
                    // cases reach it.
                    return;
                }
                Toast.makeText(this, getString(resID), Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTitleBar has to be bound by the time super.onCreate returns, so this line must stay
        // after the super call.
        mTitleBar.setTitleText(getString(R.string.feed_back));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen from the background logs another
        // view.
        EventManager.getInstance().log(EVENT_TAG.SHOW_ABOUT_FEEDBACK);
    }
}
