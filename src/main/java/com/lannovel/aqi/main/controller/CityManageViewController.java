/*
 * Drives the city-management screen: a drag-sortable city list with an edit/finish toggle and an
 * add button. The cities list is the working copy, shared with the drag, remove and click
 * listeners in this package, which change it and removedCities directly; the adapter is refilled
 * from it through toManageList. Entering edit mode enables drag and sets each city's edit flag;
 * tapping finish deletes the collected cities, writes the new order, replaces the current city if
 * it was deleted, and sends the list to MainActivity when anything changed. The host context must
 * be a MainActivity, since getMainActivity casts it.
 */
package com.lannovel.aqi.main.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.main.adapter.CityListManageAdapter;
import com.lannovel.aqi.main.presenter.CityManagerPresenter;
import com.lannovel.aqi.main.view.CitySelectView;
import com.dradenix.dragsort.DragSortController;
import com.dradenix.dragsort.DragSortListView;
import com.dradenix.model.entity.wrap.ICityListManage;
import com.dradenix.tool.ToastUtils;
import com.dradenix.tool.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.mvp.MvpViewController;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;
import name.sydalia.base.provider.EpaCityBean;

public class CityManageViewController extends MvpViewController<List<EpaCityBean>, CityManagerPresenter> implements CitySelectView {
    DragSortListView dragSortCityList;
    CityListManageAdapter adapter;
    private DragSortController dragController;
    TextView tvEdit;
    View title; //header
    ImageView tvAdd;
    boolean locked = false; //加锁
    /**
     * Working list in display order. showCityList and saveCities replace it outright, so listeners
     * read it through the controller each time instead of keeping their own reference.
     */
    List<CityBean> cities = new ArrayList<>();
    /**
     * Cities deleted in the current edit session; they are written to the database only when
     * finish is tapped, and only clearRemovedCities empties the list.
     */
    List<CityBean> removedCities = new ArrayList<>();
    /**
     * Set by every drag callback and reset on entering edit mode; together with a successful save
     * it decides whether MainActivity gets the reordered list.
     */
    boolean sortChanged; //是否改变了排序顺序

    public CityManageViewController(Context context) {
        super(context);
    }

    private void disableDrag() {
        dragSortCityList.setDragEnabled(false);
    }

    /**
     * The adapter's items are the same CityBean objects when filled through toManageList, so
     * setting the flags and redrawing is enough.
     */
    private void enterEditMode() {
        for (CityBean city : cities) {
            city.isEdit = true;
        }
        adapter.notifyDataSetChanged();
    }

    private void enableDrag() {
        dragSortCityList.setDragEnabled(true);
    }

    private void exitEditMode() {
        for (CityBean city : cities) {
            city.isEdit = false;
        }
        adapter.notifyDataSetChanged();
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getContext();
    }

    /**
     * One DragSortController serves as both float-view manager and touch listener; drags start
     * from each row's drag_handle view and click removal targets the root view.
     */
    private void initDragSort() {
        dragController = new DragSortController(dragSortCityList);
        dragController.setSortEnabled(true);
        dragController.setRemoveEnabled(true);
        dragController.setDragHandleId(R.id.drag_handle);
        dragController.setClickRemoveId(R.id.root);
        dragController.setDragInitMode(0);
        dragController.setRemoveMode(0);
        dragSortCityList.setFloatViewManager(dragController);
        dragSortCityList.setOnTouchListener(dragController);

    }

    /**
     * Must run after initView creates the adapter, since it registers on it; drag starts off and
     * only edit mode turns it on.
     */
    private void bindListeners() {
        adapter.setListener(new CityRemoveListener(this));
        dragSortCityList.setDragListener(new CityDragListener(this));
        dragSortCityList.setOnItemClickListener(new CityItemClickListener(this));
        disableDrag();
    }

    /**
     * Setting the label back to edit is what makes isEditMode report false afterwards.
     */
    private void resetToNormal() {
        tvEdit.setText(R.string.edit);
        disableDrag();
        exitEditMode();
    }

    /**
     * 保存排序后的结果
     *
     * @return 是否保存成功
     */
    private boolean saveSortOrder() {
        // Writes every city, with the sortIndex values swapped during drags, in one update; true
        // when the database reports at least one row changed.
        return presenter.getDatabase().update(cities) > 0;
    }

    /**
     * Builds a new list of the same objects, so changing cities' membership later does not alter
     * the adapter's list, while field changes on a city still show.
     */
    final List<ICityListManage> toManageList(List<CityBean> src) {
        List<ICityListManage> result = new ArrayList<>();
        for (CityBean city : src) {
            result.add(city);
        }
        return result;
    }

    private void logCities(List<CityBean> cities) {
        for (CityBean city : cities) {
            LogUtils.logWarn("CityManageViewController", city.toString());
        }
    }

    @Override
    protected CityManagerPresenter createPresenter() {
        return new CityManagerPresenter();
    }

    /**
     * Leaves edit mode without saving: deletions and order changes stay in memory and nothing is
     * written to the database.
     */
    public void exitEditing() {
        tvAdd.setVisibility(View.VISIBLE);
        //退出编辑模式
        for (CityBean city : cities) {
            city.isEdit = false;
        }
        adapter.notifyDataSetChanged();
        resetToNormal();
    }

    public void clearRemovedCities() {
        if (removedCities != null && !removedCities.isEmpty()) {
            removedCities.clear();
        }
    }

    public void refreshCities() {
        presenter.refreshAll();
    }

    /**
     * The mode is not stored in a field; it is the edit button's label compared with the finish
     * string, so every path that changes mode must also set the label.
     */
    public boolean isEditMode() {
        String editText = tvEdit.getText().toString();
        return getContext().getString(R.string.finish).equals(editText);
    }

    public void loadCities() {
        presenter.showCityList();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        adapter = new CityListManageAdapter(getContext());
        dragSortCityList.setAdapter(adapter);
        bindListeners();
        initDragSort();
    }
    // 回调的市列表

    public void showCities(List<ICityListManage> cities) {
        //定位城市在首位时固定它，不允许拖动
        if (cities != null && !cities.isEmpty()) {
            // With the location city in row 0, setFixItem(1) pins that row so it cannot be
            // dragged; otherwise 0 pins none.
            if (cities.get(0).isLocationCity()) {
                dragSortCityList.setFixItem(1);
            } else {
                dragSortCityList.setFixItem(0);// 不固定任何一个城市
            }
        }
        // Only the adapter is refilled; cities is not replaced, so the listeners still act on the
        // previous working list.
        adapter.replaceItems(cities);
    }

    @Override
    public void showCity(CityBean city) {
        getMainActivity().enableDrag();
        getMainActivity().switchCity(city);
        getMainActivity().refreshCity(city);
    }

    @Override
    public void showCityList(List<CityBean> cityList) {
        // The presenter's list itself becomes the working list, not a copy.
        cities = cityList;
        if (cityList != null && !cityList.isEmpty()) {
            if (cityList.get(0).isLocationCity) {
                dragSortCityList.setFixItem(1);
            } else {
                dragSortCityList.setFixItem(0);// 不固定任何一个城市
            }
        }
        adapter.replaceItems(toManageList(cities));
    }

    public void addCity(CityBean city) {
        // The location city always goes first. Any other city goes to index 1, right after the
        // first entry, or to index 0 when the list is empty.
        if (city.isLocationCity) {
            cities.add(0, city);//area city is always first
        } else {
            cities.add(cities.isEmpty() ? 0 : 1, city);
        }
        adapter.replaceItems(toManageList(cities));
        // MainActivity receives the working list itself.
        getMainActivity().updateCityList(cities);
    }

    public void updateCity(CityBean cityBean) {
        // indexOf relies on CityBean equality, so a different instance equal to a stored one
        // matches; a city that is not in the list is ignored.
        int index = cities.indexOf(cityBean);
        if (index >= 0) {
            CityBean c = cities.get(index);//拿到修改的数据
            c.aqiLevel = cityBean.aqiLevel;
            c.aqi = cityBean.aqi;
            presenter.saveCity(c);
            adapter.notifyDataSetChanged();
        }
    }

    public void saveCities(List<CityBean> cityList) {
        // Replaces the working list without refilling the adapter; only the presenter's aqi
        // refresh follows.
        cities = cityList;
        presenter.refreshAqi(cities);

    }

    @Override
    protected void bindData(List<EpaCityBean> datas) {

    }

    /**
     * Shared by both bound buttons; the view id picks the case.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit:
                if (isEditMode()) {
                    resetToNormal();
                    // Deletion goes through CityManager rather than the presenter.
                    boolean removedResult = CityManager.getInstance(LiteOrmHelper
                            .getInstance().getLiteOrm()).removeCity(removedCities);
                    if(removedResult) {
                        LogUtils.logWarn("CityManageViewController", "批量删除成功");
                    }
                    boolean success = saveSortOrder(); //保存完毕 重新绑定定位数据（如果有）
                    if(success) {
                        LogUtils.logWarn("CityManageViewController", "更新排序成功");
                    }
                    // If the current city was among those deleted, the presenter picks a
                    // replacement from the remaining cities.
                    boolean hasCurrent =  presenter.hasCurrentCity(cities);
                    if(hasCurrent) {
                        LogUtils.logWarn("CityManageViewController", "当前城市没删除 无需操作");
                    } else {
                        boolean repSuccess = presenter.replaceCurrentCityFromList(cities);
                        if(repSuccess) {
                            LogUtils.logWarn("CityManageViewController", "添加当前城市成功");
                        } else {
                            LogUtils.logWarn("CityManageViewController", "添加当前城市失败");
                        }
                    }
                    // Example: deleting one city without dragging makes removedResult true, so
                    // MainActivity is updated; a reorder alone needs both a successful save and
                    // sortChanged.
                    if (removedResult || (success && sortChanged)) { //移除了 或者 修改了排序
                        logCities(cities);
                        getMainActivity().updateCityList(cities);
                    }
                    tvAdd.setVisibility(View.VISIBLE);
                    getMainActivity().onCityEditFinished();
                } else {//edit mode
                    tvEdit.setText(R.string.finish);
                    tvAdd.setVisibility(View.GONE);
                    enableDrag();
                    enterEditMode();
                    // Cleared here so only drags made during this session count.
                    sortChanged = false; //排序前
                }
                break;
            case R.id.tv_add:
                // Counts the working list; at 15 or more the add screen is not opened.
                if (cities.size() >= 15){ //最多15个城市
                    ToastUtils.showToast("最多只能添加15个城市");
                    return;
                }

                disableDrag();
                exitEditMode(); // 退出编辑模式
                AppRouter.openHotCityCompare(getContext(), 0, -1, null);
                getMainActivity().enableDrag();
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_manage;
    }
}
