/*
 * Marker view contract for the feedback screen, adding nothing to MvpView.
 */
package com.lannovel.aqi.setting.contract;

import name.sydalia.base.mvp.MvpView;

public interface FeedbackView extends MvpView{


}
