/*
 * Binds a message row's title, time and content TextViews onto MessageListAdapter.ViewHolder by id
 * lookup in the row view, and nulls them on unbind. Each lookup is required, so a layout missing
 * one of these ids, or holding a non-TextView there, fails at bind time.
 */
package com.lannovel.aqi.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.lannovel.aqi.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private MessageListAdapter.ViewHolder target;

    public MessageListAdapter$ViewHolder_ViewBinding(
            MessageListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title =
                Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.time =
                Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.content =
                Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageListAdapter.ViewHolder target = this.target;
        // Unbind works once; the target is cleared first, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.time = null;
        target.content = null;
    }
}
