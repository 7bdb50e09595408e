/*
 * Adds no methods of its own to MvpView; AnalysisPresenter is typed on it.
 */
package com.lannovel.aqi.analysis.view;

import name.sydalia.base.mvp.MvpView;

public interface AnalysisView extends MvpView {
}
