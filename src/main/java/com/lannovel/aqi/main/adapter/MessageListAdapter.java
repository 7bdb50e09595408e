/*
 * Renders message rows for a list view: each row shows a MsgInfoEntity.Msg's title, time and
 * summary, and rows are recycled through a ViewHolder kept as the view's tag.
 */
package com.lannovel.aqi.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.dradenix.model.entity.MsgInfoEntity;

import java.util.List;

import name.sydalia.base.BaseListAdapter;

public class MessageListAdapter extends BaseListAdapter<MsgInfoEntity.Msg> {

    public MessageListAdapter(Context context, List<MsgInfoEntity.Msg> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageListAdapter.ViewHolder vh = null;
        // A row is inflated only when none is offered for reuse; a reused row already carries its
        // ViewHolder as the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_message_list, parent, false);
            vh = new MessageListAdapter.ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (MessageListAdapter.ViewHolder) convertView.getTag();
        }

        MsgInfoEntity.Msg msg = getItem(position);
        vh.title.setText(msg.title);
        vh.time.setText(msg.time);
        // The content view shows the message's summary field.
        vh.content.setText(msg.summary);

        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView time;
        TextView content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
