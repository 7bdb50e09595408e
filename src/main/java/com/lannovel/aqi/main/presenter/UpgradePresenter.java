/*
 * Starts an upgrade check through the injected model; UpgradeCallback decides what the view shows.
 * isSameDay supplies the once-a-day rule that callback applies.
 */
package com.lannovel.aqi.main.presenter;

import com.lannovel.aqi.main.view.UpgradeView;
import com.dradenix.model.api.AqiApi;

import java.util.Calendar;
import java.util.Date;

import name.sydalia.base.mvp.BasePresenter;

public class UpgradePresenter extends BasePresenter<UpgradeView> {

    public UpgradePresenter(AqiApi aqiApi) {
        modelCache = aqiApi;
    }

    /**
     * Compares year, month and day of month in the default time zone. 00:01 and 23:59 on the same
     * date count as the same day; the same day of month in different months does not.
     */
    boolean isSameDay(Date date) {
        Calendar c1 = Calendar.getInstance(); // 当前日期
        Calendar c2 = Calendar.getInstance(); // 某一天
        c1.setTime(new Date());
        c2.setTime(date);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
                c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }

    public void checkUpgrade() {
        // The presenter is passed both as the callback's target and as its lifecycle owner.
        modelCache.getUpgrade(new UpgradeCallback(this, this));
    }
}
