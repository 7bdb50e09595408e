/*
 * Click handler that shows the add-city guide overlay over the home fragment's activity, with its
 * content pushed down by the status bar height. The home fragment attaches it to its first-run
 * city guide on the KitKat branch, so the second guide follows the first.
 */
package com.lannovel.aqi.home;

import android.view.View;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.ui.widget.a.GuideView;
import com.dradenix.tool.DeviceTool;

class TabHomeAddCityDialogListener implements View.OnClickListener {
  final TabHomeFragment fragment;

  TabHomeAddCityDialogListener(TabHomeFragment reference) {
    fragment = reference;
  }

  @Override public void onClick(View v) {
    GuideView.Builder builder = new GuideView.Builder(fragment.getMainActivity());
    builder.setLayoutId(R.layout.l_guide_home_add);
    builder.setTargetId(R.id.guide_add);
    builder.setTag(MainActivity.class.getSimpleName());
    // Only the top padding is set, to the status bar height, so the overlay content starts below
    // the status bar.
    builder.setPaddingTop(0, DeviceTool.getStatusBarHeightInternal(), 0, 0);
    builder.build().show();
  }
}
