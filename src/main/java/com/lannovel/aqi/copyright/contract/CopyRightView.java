package com.lannovel.aqi.copyright.contract;

import name.sydalia.base.mvp.MvpView;

public interface CopyRightView extends MvpView {
}
