/*
 * Presenter for SettingView that sends feedback text through the AqiApi and lets FeedbackCallback
 * apply the outcome to the view.
 */
package com.lannovel.aqi.setting.presenter;

import com.lannovel.aqi.setting.contract.SettingView;
import com.dradenix.model.api.AqiApi;

import name.sydalia.base.mvp.BasePresenter;

public final class FeedbackPresenter extends BasePresenter<SettingView> {
    public FeedbackPresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }

    public void sendFeedback(String content) {
        // A new callback is built for each send, bound to this presenter so it can reach the view
        // and context when the reply arrives.
        modelCache.getFeedback(content, new FeedbackCallback(this));
    }

}
