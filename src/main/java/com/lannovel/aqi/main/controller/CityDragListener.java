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
    public void a(int from, int to) {
        // Set even when from equals to, so a drop in place still counts as a sort change.
        controller.sortChanged = true;
        if (from != to) {
            // cityTo is read before the removal, so it is the entry that was at the target slot.
            // Only these two swap sortIndex. Example: dragging index 3 (sortIndex 3) to index 1
            // (sortIndex 1) gives them 1 and 3; rows in between keep theirs.
            CityBean cityTo = controller.cities.get(to);
            if (cityTo.isLocationCity) {
                controller.dragSortCityList.a(false);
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
