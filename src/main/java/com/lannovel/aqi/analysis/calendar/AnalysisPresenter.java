/*
 * Presenter typed on AnalysisView whose only work is storing the given AqiApi in the inherited
 * modelCache field.
 */
package com.lannovel.aqi.analysis.calendar;

import com.lannovel.aqi.analysis.view.AnalysisView;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.mvp.BasePresenter;

public class AnalysisPresenter extends BasePresenter<AnalysisView> {

    public AnalysisPresenter(AqiApi model) {
        super();
        modelCache = model;
    }
}
