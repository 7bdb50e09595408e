/*
 * Same add-city guide as the KitKat variant but without status bar padding. The home fragment
 * attaches it to the first-run city guide on the non-KitKat branch.
 */
package com.lannovel.aqi.home;

import android.view.View;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.ui.widget.a.GuideView;

class TabHomeDialogListener implements View.OnClickListener {
  final TabHomeFragment fragment;

  TabHomeDialogListener(TabHomeFragment reference) {
    fragment = reference;
  }

  @Override public void onClick(View view) {
    GuideView.Builder builder = new GuideView.Builder(fragment.getMainActivity());
    builder.setLayoutId(R.layout.l_guide_home_add);
    builder.setTargetId(R.id.guide_add);
    builder.setTag(MainActivity.class.getSimpleName());
    builder.build().show();
  }
}
