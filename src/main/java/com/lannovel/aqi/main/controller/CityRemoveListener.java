/*
 * Handles the adapter's delete callbacks. A delete request turns dragging off and hides every
 * visible row's delete-confirm view. A confirmed delete moves the matching city from the
 * controller's working list into removedCities, where it waits until edit mode finishes, unpins
 * the first row if the location city went, and refills the adapter.
 */
package com.lannovel.aqi.main.controller;

import android.view.View;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.adapter.CityListManageAdapter;
import com.dradenix.model.entity.wrap.ICityListManage;
import com.dradenix.tool.ToastUtils;

class CityRemoveListener implements CityListManageAdapter.CityListManageListener {


    final CityManageViewController controller;

    CityRemoveListener(CityManageViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onDeleteConfirmed(ICityListManage city) {
        // The last remaining city cannot be deleted.
        if (controller.cities.size() == 1) {
            ToastUtils.showToast("请至少保留一个城市");
            return;
        }
        int i = 0;
        // Ids are compared with ==; when several cities share an id, the last one found is
        // removed.
        for (int index = 0; index < controller.cities.size(); index++) {
            if (controller.cities.get(index).id == city.id()) {
                i = index;
            }
        }
        controller.removedCities.add(controller.cities.remove(i));
        if (city.isLocationCity()) {
            //如果删除的是地区城市 则把自由拖动放开
            controller.dragSortCityList.setFixItem(0);
        }
        controller.adapter.replaceItems(controller.toManageList(controller.cities));
        controller.adapter.notifyDataSetChanged();
        // Dragging, turned off by the request, is turned back on.
        controller.dragSortCityList.setDragEnabled(true);
    }

    @Override
    public void onDeleteRequested(ICityListManage city) {
        controller.dragSortCityList.setDragEnabled(false);
        // Only rows currently attached as child views are scanned, and each is expected to hold a
        // tv_delete_affirm TextView.
        for (int i = 0; i < controller.dragSortCityList.getChildCount(); i++) {
            View child = controller.dragSortCityList.getChildAt(i);
            TextView tvDelete = (TextView) child.findViewById(R.id.tv_delete_affirm);
            if (tvDelete.getVisibility() == View.VISIBLE) {
                tvDelete.setVisibility(View.GONE);
            }
        }
    }
}
