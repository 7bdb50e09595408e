/*
 * Replaces the stored rank tab configuration with the one just received. onDataReceived converts
 * the response through MainPresenter.toRankTitles, clears the RankTitle table, inserts the new
 * rows and logs both the inserted and the stored count. onSuccess only logs.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.entity.CityRankEntity;
import com.dradenix.model.entity.rank.RankTitle;
import com.dradenix.tool.log.LogUtils;

import java.util.List;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;
import com.litesuits.orm.LiteOrm;
import name.sydalia.base.database.LiteOrmHelper;

class CityRankCallback extends RequestCallback<CityRankEntity> {

    final MainPresenter presenter;

    CityRankCallback(MainPresenter presenter, CallbackOwner uiLifeCycle) {
        super(uiLifeCycle);
        this.presenter = presenter;
    }

    @Override protected void onDataReceived(CityRankEntity cityRankEntity) {
        super.onDataReceived(cityRankEntity);
        List<RankTitle> rankTitles = presenter.toRankTitles(cityRankEntity);
        LiteOrm database = LiteOrmHelper.getInstance().getLiteOrm();
        // Deleting before inserting leaves the table with only the latest set, so no tabs from an
        // earlier response remain.
        database.deleteAll(RankTitle.class);
        database.insert(rankTitles);
        LogUtils.logWarn("MainPresenter", "size "
                + rankTitles.size()
                + "更新排名 tab 配置成功 db size is "
                + database.queryCount(RankTitle.class));
    }

    @Override protected void onSuccess(CityRankEntity cityRankEntity) {
        LogUtils.initTag("排名 tab 获取数据成功");
    }
}
