package com.lannovel.aqi.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private MessageListAdapter.ViewHolder target;

    public MessageListAdapter$ViewHolder_ViewBinding(
            MessageListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title =
                Utils.c(source, R.id.title, "field 'title'", TextView.class);
        target.time =
                Utils.c(source, R.id.time, "field 'time'", TextView.class);
        target.content =
                Utils.c(source, 2131230799, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.time = null;
        target.content = null;
    }
}
