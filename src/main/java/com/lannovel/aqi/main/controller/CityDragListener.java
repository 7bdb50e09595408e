package com.lannovel.aqi.main.controller;

import com.dradenix.dragsort.DragSortListView;
import com.dradenix.tool.log.LogUtils;

import name.sydalia.base.provider.CityBean;

class CityDragListener implements DragSortListView.DragListener {


    final CityManageViewController controller;

    CityDragListener(CityManageViewController controller) {
        this.controller = controller;
    }

    @Override
    public void drag(int from, int to) {
        controller.sortChanged = true;
        if (from != to) {
            // cityTo is read before the removal, so it is the entry that was at the target slot.
            // The list reports one row step at a time, so swapping the two sortIndex values keeps
            // the whole order. Example: dragging index 3 to index 1 comes as 3->2, then 2->1.
            CityBean cityTo = controller.cities.get(to);
            if (cityTo.isLocationCity) {
                controller.dragSortCityList.stopDrag(false);
                return;
            }
            CityBean cityFrom = controller.cities.remove(from);
            int cityFromSortIndex = cityFrom.sortIndex;
            cityFrom.sortIndex = cityTo.sortIndex;
            cityTo.sortIndex = cityFromSortIndex;
            controller.cities.add(to, cityFrom);
        }
    }

    @Override
    public void onFinish() {
        LogUtils.logWarn("Drag", "finish ");
        // The adapter is rebuilt only when the drag ends, not on every move.
        controller.adapter.replaceItems(controller.toManageList(controller.cities));
    }
}
