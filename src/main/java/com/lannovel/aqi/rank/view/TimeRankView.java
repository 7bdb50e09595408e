/*
 * View type for TimeRankPresenter, adding nothing to MvpView.
 */
package com.lannovel.aqi.rank.view;

import name.sydalia.base.mvp.MvpView;

public interface TimeRankView extends MvpView {
}
