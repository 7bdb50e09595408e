/*
 * Sends share analytics events through EventManager: a click when the picker opens, a start event
 * for each source when a share is dispatched, and a result for each channel when it finishes.
 * Event tags are chosen by channel or by source.
 */
package com.dradenix.share;

import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareFromType;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.statistics.EventParams;

public class ShareStatistics {
    public void recordShareResult(int status, ShareChannelType shareChannelType, ShareFromType shareSurce) {
        String strSource = shareSurce.getType();
        // Shares from WeatherScreen log no result at all; the source must be non-null because its
        // type is read first.
        if(ShareFromType.WeatherScreen.getType().equals(strSource)){
            return;
        }
        if (shareChannelType != null) {
            // Only the five listed channels log an event, and a null channel logs nothing. status
            // is 1, 2 or 3 for success, error and cancel, as sent by IAPIShareImpl.
            switch (shareChannelType) {
                case QQ:
                    EventManager.getInstance().logWithJson(EVENT_TAG.SHARE_QQ,strSource, EventParams.buildJson(status));
                    break;
                case WB:
                    EventManager.getInstance().logWithJson(EVENT_TAG.SHARE_SINA, strSource, EventParams.buildJson(status));
                    break;
                case WX_FRIEND:
                    EventManager.getInstance().logWithJson(EVENT_TAG.SHARE_WX,strSource, EventParams.buildJson(status));
                    break;
                case WX_TIMELINE:
                    EventManager.getInstance().logWithJson(EVENT_TAG.SHARE_WX_TIMELINE, strSource, EventParams.buildJson(status));
                    break;
                case MESSAGE:
                    EventManager.getInstance().logWithJson(EVENT_TAG.SHARE_SMS,strSource, EventParams.buildJson(status));
                    break;
            }
        }
    }

    /**
     * 点击分享统计
     */
    public void recordShareClick(ShareFromType from_source) {
        EventManager.getInstance().logWithParams(EVENT_TAG.SHARE_CLICK, from_source.getType());
    }

    /**
     * 上传分享统计
     */
    public void recordShareStart(ShareRealContent content, ShareChannelType itemType, ShareFromType fromType) {
        // Feed and Operation share one tag, with the content's linkUrl as value. DailyDetail,
        // ShortTime and AqiHomeShare log the channel's ordinal, so reordering ShareChannelType
        // changes the logged numbers. WebviewAct logs only linkUrl, and other sources log nothing.
        if (fromType == ShareFromType.Feed || fromType == ShareFromType.Operation) {
            EventManager.getInstance().logWithJson(EVENT_TAG.FEEDS_DETAIL_SHARE, content.linkUrl, EventParams.buildJson(itemType.ordinal()));
        } else if (fromType == ShareFromType.DailyDetail) {
            EventManager.getInstance().logWithParams(EVENT_TAG.FORCAST_PAGE_SHARE_CLICK, String.valueOf(itemType.ordinal()));
        } else if (fromType == ShareFromType.ShortTime) {
            EventManager.getInstance().logWithParams(EVENT_TAG.SHOWER_PAGE_SHARE, String.valueOf(itemType.ordinal()));
        } else if (fromType == ShareFromType.WebviewAct) {
            EventManager.getInstance().logWithParams(EVENT_TAG.H5_SHARE_CLICK, content.linkUrl);
        } else if (ShareFromType.AqiHomeShare == fromType) {
            EventManager.getInstance().logWithParams(EVENT_TAG.HOME_SHARE, String.valueOf(itemType.ordinal()));
        }
    }
}
