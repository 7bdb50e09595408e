/*
 * Shows a dialog with a grid of share channels built from the keys of a channel-to-type map, and
 * reports the tapped channel to a ChannelSelectListener. The constructor sizes the dialog, then
 * buildChannelItems turns each present key into a ChannelItem in the fixed order WX_FRIEND,
 * WX_TIMELINE, QQ, WB, MESSAGE and hands the list to ChannelAdapter. Each grid cell gets a
 * ChannelClickListener, which passes taps through a shared 500 ms debounce and a network check
 * before calling the listener. The map's values are not read here.
 */
package com.dradenix.share.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.dradenix.share.R;
import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareContentType;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.ToastUtils;
import com.dradenix.tool.drawable.SelectorDrawable;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class SharePlatform extends Dialog {
    private GridView gridView;
    // 显示的平台
    private ArrayMap<ShareChannelType, ShareContentType> contentTypes;
    private ArrayList<ChannelItem> channelItems = new ArrayList<>();
    private ChannelSelectListener listener;

    /**
     * Static, so the debounce is shared by every SharePlatform instance. It starts at 0, so the
     * first click always passes.
     */
    private static long lastClickTime;

    public SharePlatform(Activity context, ArrayMap<ShareChannelType, ShareContentType> contentTypes, ChannelSelectListener listener) {
        super(context, R.style.Daily_datail_windws);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_share_platforms, null);
        this.contentTypes = contentTypes;
        // Height in dp is 271 by default and 200 when the map holds fewer than four channels. With
        // density 2.0 that is 400 px for three channels and 542 px for five.
        float heightDpValue = 271;
        if (null != contentTypes && contentTypes.size() < 4) {
            heightDpValue = 200;
        }

        int height = (int) (heightDpValue * context.getResources().getDisplayMetrics().density);
        // Screen width minus a 15 dp margin, replaced by a fixed 412 dp in landscape.
        int width = DeviceTool.getScreenWidth() - (int) (15 * context.getResources().getDisplayMetrics().density);
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = DeviceTool.dpToPx(412);
        }
        this.setContentView(view, new ViewGroup.LayoutParams(width, height));
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        gridView = (GridView) view.findViewById(R.id.gv_share);
        this.listener = listener;
        // Must run after gridView is assigned, since it sets the adapter on gridView. An earlier
        // call would throw NullPointerException.
        buildChannelItems();
    }

    private void notifyChannelSelected(ShareChannelType channelType) {
        // Null after clearListener, so taps are then dropped silently.
        if (listener == null) {
            return;
        }
        listener.onChannelSelected(channelType);
    }

    private void buildChannelItems() {
        // With no map, no items are built and no adapter is set, so the grid stays empty.
        if (contentTypes == null) {
            return;
        }
        Logger.d("mShareChannelType", "" + contentTypes.size() + "---");

        if (contentTypes.containsKey(ShareChannelType.WX_FRIEND)) {
            // 微信好友
            ChannelItem wechatFriend = new ChannelItem();
            wechatFriend.iconRes = R.drawable.share_wxfriend;
            wechatFriend.label = getContext().getResources().getString(R.string.weixin_friends);
            wechatFriend.channelType = ShareChannelType.WX_FRIEND;
            channelItems.add(wechatFriend);
        }

        if (contentTypes.containsKey(ShareChannelType.WX_TIMELINE)) {
            // 微信朋友圈
            ChannelItem wechatTimeline = new ChannelItem();
            wechatTimeline.iconRes = R.drawable.share_wxgroup;
            wechatTimeline.label = getContext().getResources().getString(R.string.weixin_friends_circle);
            wechatTimeline.channelType = ShareChannelType.WX_TIMELINE;
            channelItems.add(wechatTimeline);
        }

        if (contentTypes.containsKey(ShareChannelType.QQ)) {
            // QQ
            ChannelItem qq = new ChannelItem();
            qq.iconRes = R.drawable.share_qq;
            qq.label = getContext().getResources().getString(R.string.share_platform3);
            qq.channelType = ShareChannelType.QQ;
            channelItems.add(qq);
        }

        if (contentTypes.containsKey(ShareChannelType.WB)) {
            // 新浪微博
            ChannelItem weibo = new ChannelItem();
            weibo.iconRes = R.drawable.share_sina;
            weibo.label = getContext().getResources().getString(R.string.manual_share_type0);
            weibo.channelType = ShareChannelType.WB;
            channelItems.add(weibo);
        }

        if (contentTypes.containsKey(ShareChannelType.MESSAGE)) {
            // 短信
            ChannelItem msg = new ChannelItem();
            msg.iconRes = R.drawable.share_sms;
            msg.label = getContext().getResources().getString(R.string.sms);
            msg.channelType = ShareChannelType.MESSAGE;
            channelItems.add(msg);
        }


        ChannelAdapter channelAdapter = new ChannelAdapter();
        gridView.setAdapter(channelAdapter);
    }

    public class ChannelAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return channelItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the ChannelItem; read channelItems for the data.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            final ViewHolder holder;
            // A recycled view is reused only if it carries a ViewHolder tag; otherwise a fresh
            // cell is inflated.
            if (convertView == null || convertView.getTag() == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getContext()).inflate(R.layout.share_dialog_grid_item, parent, false);
                holder.icon = (ImageView) view.findViewById(R.id.iv_type);
                holder.title = (TextView) view.findViewById(R.id.tv_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            ChannelItem item = channelItems.get(position);

            holder.icon.setImageDrawable(new SelectorDrawable(item.iconRes));
            holder.title.setText(item.label);
            // Icon, label and click listener are rebound on every call, because a recycled cell
            // may have shown another channel.
            view.setOnClickListener(new ChannelClickListener(item.channelType));
            return view;
        }

        public class ViewHolder {
            public ImageView icon;
            public TextView title;
        }
    }

    public class ChannelClickListener implements View.OnClickListener {
        private final ShareChannelType channelType;

        public ChannelClickListener(ShareChannelType channelType) {
            this.channelType = channelType;
        }

        @Override
        public void onClick(View v) {
            if (isIntervalElapsed(500)) {
                // MESSAGE is the only channel allowed without a network. Offline taps on other
                // channels show a toast and close the dialog without notifying the listener.
                if (DeviceTool.isNetworkAvailable() || channelType == ShareChannelType.MESSAGE) {
                    notifyChannelSelected(channelType);
                } else {
                    ToastUtils.showToast(R.string.network_exception);
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }
        }
    }

    private static boolean isIntervalElapsed(long interval) {
        // Clicks at 1000 ms and 1300 ms differ by 300, which is not more than 500, so the second
        // click is ignored and lastClickTime stays 1000. A click at 1600 differs by 600 and
        // passes. Math.abs also lets a click through after the clock moves back by more than the
        // interval.
        if (Math.abs(System.currentTimeMillis() - lastClickTime) > interval) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    /**
     * After this, taps still pass the debounce and the network check but reach no listener.
     */
    public void clearListener() {
        listener = null;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    /**
     * One grid cell: the drawable id for the icon, the display text, and the channel reported on
     * tap.
     */
    public static class ChannelItem {
        public int iconRes;
        public String label;
        public ShareChannelType channelType;
    }

    public interface ChannelSelectListener {
        void onChannelSelected(ShareChannelType type);
    }
}
