package com.lannovel.aqi.index.view;

import name.sydalia.base.mvp.MvpView;

/**
 * @Description:排行榜页
 */

public interface AqiRankView extends MvpView {
}
