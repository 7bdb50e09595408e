/*
 * Binds MessageListActivity's status layout, list view and refresh layout by id, each required and
 * type-checked, and nulls them on unbind. After unbind, the activity's null checks on these fields
 * keep late presenter callbacks away from the views.
 */
package com.lannovel.aqi.main.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.multiplestatuslayout.MJMultipleStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.mJMultipleStatusLayout = Utils.findRequiredViewAsType(source, R.id.mJMultipleStatusLayout, "field 'mJMultipleStatusLayout'", MJMultipleStatusLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJMultipleStatusLayout = null;
    target.listView = null;
    target.refreshLayout = null;
  }
}
