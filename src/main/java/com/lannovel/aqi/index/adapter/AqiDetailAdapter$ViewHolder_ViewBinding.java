/*
 * ButterKnife binding for AqiDetailAdapter.ViewHolder. It fills tvTime and tvValue from the row
 * view, failing if either id is missing or has the wrong type, and unbind clears both fields once.
 */
package com.lannovel.aqi.index.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class AqiDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AqiDetailAdapter.ViewHolder holder;

  public AqiDetailAdapter$ViewHolder_ViewBinding(AqiDetailAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    AqiDetailAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the holder reference was set to null by the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTime = null;
    holder.tvValue = null;
  }
}
