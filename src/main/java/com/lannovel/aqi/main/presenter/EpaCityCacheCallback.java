/*
 * Caches the full city catalog in the local database when the list arrives. Each entry is
 * converted through MainPresenter.toEpaCityBean, then the table is cleared and refilled. When the
 * insert reports rows, the preferences record that the catalog is loaded, along with
 * presenter.lastDate. All the work happens in onDataReceived; onSuccess is empty.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.entity.EpaCityListEntity;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.preferences.DefaultPrefer;

import java.util.ArrayList;
import java.util.List;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;
import com.litesuits.orm.LiteOrm;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.EpaCityBean;

class EpaCityCacheCallback extends RequestCallback<EpaCityListEntity> {

    final MainPresenter presenter;
    final DefaultPrefer prefer;

    EpaCityCacheCallback(MainPresenter presenter, CallbackOwner uiLifeCycle, DefaultPrefer prefer) {
        super(uiLifeCycle);
        this.presenter = presenter;
        this.prefer = prefer;
    }

    @Override protected void onDataReceived(EpaCityListEntity epaCityListEntity) {
        super.onDataReceived(epaCityListEntity);
        List<EpaCityListEntity.ListBean> list = epaCityListEntity.list;
        // A null list leaves both the existing table and the preferences as they were.
        if (list == null) return;
        List<EpaCityBean> epaCityBeans = new ArrayList<>();
        LiteOrm liteOrm = LiteOrmHelper.getInstance().getLiteOrm();
        liteOrm.query(EpaCityBean.class);
        for (EpaCityListEntity.ListBean listBean : list) {
            EpaCityBean epaCityBean = presenter.toEpaCityBean(listBean);
            epaCityBeans.add(epaCityBean);
        }
        // Clearing comes after conversion, so an exception while converting leaves the old rows in
        // place.
        liteOrm.deleteAll(EpaCityBean.class);

        int cache = liteOrm.insert(epaCityBeans);
        // The loaded flag and date are written only when the insert reports at least one row.
        // Otherwise the failure message is logged and the preferences keep their previous values.
        if (cache > 0) {
            LogUtils.initTag("城市数据库缓存成功 共 " + cache + "条数据");
            prefer.setHasLoadCityDb(true);
            prefer.setLoadCityDate(presenter.lastDate);
        } else {
            LogUtils.initTag("城市数据库缓存失败");
        }
    }

    @Override protected void onSuccess(EpaCityListEntity epaCityListEntity) {
    }
}
