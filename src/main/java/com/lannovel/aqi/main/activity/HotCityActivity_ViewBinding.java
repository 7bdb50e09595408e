/*
 * Binds HotCityActivity's views from the inflated layout and releases them again. The constructor
 * looks up each required view by id and stores it in the activity's package-private fields,
 * throwing with the quoted field description if a view is missing or of the wrong type. The back
 * button and cancel text also get debounced click listeners that call onClick and onClickCancel.
 * unbind clears those fields and listeners and works only once.
 */
package com.lannovel.aqi.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class HotCityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; also serves as the guard against a second unbind.
   */
  private HotCityActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View searchCityBackView;

  private View tvCancelView;

  public HotCityActivity_ViewBinding(HotCityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.searchCityBack, "field 'searchCityBack' and method 'onClick'");
    target.searchCityBack = Utils.castView(view, R.id.searchCityBack, "field 'searchCityBack'", Button.class);
    searchCityBackView = view;
    view.setOnClickListener(new SearchBackClickListener(this, target));
    target.etSearchCity = Utils.findRequiredViewAsType(source, R.id.etSearchCity, "field 'etSearchCity'", EditText.class);
    target.searchTopLyout = Utils.findRequiredViewAsType(source, R.id.searchTopLyout, "field 'searchTopLyout'", RelativeLayout.class);
    target.indexLayout = Utils.findRequiredViewAsType(source, R.id.indexLayout, "field 'indexLayout'", IndexableLayout.class);
    target.lvHotSearchResultList = Utils.findRequiredViewAsType(source, R.id.lvHotSearchResultList, "field 'lvHotSearchResultList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClickCancel'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    // viewGap is stored as a plain View, so no cast is needed.
    target.viewGap = Utils.findRequiredView(source, R.id.viewGap, "field 'viewGap'");
  }

  @Override
  public void unbind() {
    HotCityActivity target = this.target;
    // A second call throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCityBack = null;
    target.etSearchCity = null;
    target.searchTopLyout = null;
    target.indexLayout = null;
    target.lvHotSearchResultList = null;
    target.tvCancel = null;
    target.viewGap = null;

    // Removing the listeners drops their references to the activity.
    searchCityBackView.setOnClickListener(null);
    searchCityBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
