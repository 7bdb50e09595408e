/*
 * Holds the share content for five channels and records which content type each channel should
 * use. A Builder creates one ShareRealContent per channel from the same title and text, along with
 * a map of default types. build() passes both to the private constructor, which copies each
 * channel's type from the map onto that channel's content. The map is transient, so after
 * deserialization readObject rebuilds it from the types stored on the contents. getContent is the
 * channel lookup that readObject and callers share.
 */
package com.dradenix.share.entity;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class ShareContentConfig implements Serializable {

    private ShareRealContent qqContent;
    private ShareRealContent wxFriendContent;
    private ShareRealContent wxTimelineContent;
    private ShareRealContent weiboContent;

    /**
     * Not serialized. A channel missing from this map carries a null contentType on its content,
     * which lets readObject leave it out again after a round trip.
     */
    public transient ArrayMap<ShareChannelType, ShareContentType> channelContentTypes = new ArrayMap<ShareChannelType, ShareContentType>();
    private ShareRealContent messageContent;

    /**
     * Expects at least five contents in the fixed order WX_FRIEND, WX_TIMELINE, QQ, WB, MESSAGE,
     * matching the call in Builder.build(). Fewer throws ArrayIndexOutOfBoundsException. The
     * contents and the map are stored by reference, not copied.
     */
    private ShareContentConfig(ArrayMap<ShareChannelType, ShareContentType> contentTypes, ShareRealContent... realContents) {
        wxFriendContent = realContents[0];
        wxTimelineContent = realContents[1];
        qqContent = realContents[2];
        weiboContent = realContents[3];
        messageContent = realContents[4];
        applyContentTypes(contentTypes);
        channelContentTypes = contentTypes;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization does not run the field initializer, so the transient map would be null
        // here. It is recreated and filled only with channels whose content and type are both
        // non-null.
        in.defaultReadObject();
        channelContentTypes = new ArrayMap<ShareChannelType, ShareContentType>();
        for (ShareChannelType channel : ShareChannelType.values()) {
            ShareRealContent content = getContent(channel);
            if (content != null && content.contentType != null) {
                channelContentTypes.put(channel, content.contentType);
            }
        }
    }

    /**
     * A channel absent from the map gets a null type, because ArrayMap.get returns null for a
     * missing key. A null map leaves every type as it was.
     */
    private void applyContentTypes(ArrayMap<ShareChannelType, ShareContentType> contentTypes) {
        if (contentTypes != null) {
            wxFriendContent.contentType = (contentTypes.get(ShareChannelType.WX_FRIEND));
            wxTimelineContent.contentType = (contentTypes.get(ShareChannelType.WX_TIMELINE));
            qqContent.contentType = (contentTypes.get(ShareChannelType.QQ));
            weiboContent.contentType = (contentTypes.get(ShareChannelType.WB));
            messageContent.contentType = (contentTypes.get(ShareChannelType.MESSAGE));
        }
    }

    public ShareRealContent getContent(ShareChannelType channelType) {
        switch (channelType) {
            case QQ:
                return qqContent;
            case WX_FRIEND:
                return wxFriendContent;
            case WX_TIMELINE:
                return wxTimelineContent;
            case WB:
                return weiboContent;
            case MESSAGE:
                return messageContent;
            // Reached for any other ShareChannelType constant, so readObject skips those channels.
            default:
                return null;

        }
    }

    public static class Builder {

        public ArrayMap<ShareChannelType, ShareContentType> channelContentTypes = new ArrayMap<ShareChannelType, ShareContentType>();
        private ShareRealContent qqContent;
        private ShareRealContent weiboContent;
        private ShareRealContent wxTimelineContent;
        private ShareRealContent wxFriendContent;
        private ShareRealContent messageContent;

        /**
         * Each channel gets its own ShareRealContent, so per-channel changes to a built config do
         * not leak into other channels.
         */
        public Builder(String title, String content) {
            qqContent = new ShareRealContent(title, content);
            weiboContent = new ShareRealContent(title, content);
            wxTimelineContent = new ShareRealContent(title, content);
            wxFriendContent = new ShareRealContent(title, content);
            messageContent = new ShareRealContent(title, content);
            initDefaultTypes();
        }

        private void initDefaultTypes() {
            channelContentTypes.put(ShareChannelType.WX_FRIEND, ShareContentType.WEBPAGE);
            channelContentTypes.put(ShareChannelType.WX_TIMELINE, ShareContentType.PIC);
            channelContentTypes.put(ShareChannelType.QQ, ShareContentType.PIC);
            channelContentTypes.put(ShareChannelType.WB, ShareContentType.PICANDTEXT);
            channelContentTypes.put(ShareChannelType.MESSAGE, ShareContentType.TEXT);
        }


        /**
         * Dropping a channel here makes build() set that channel's contentType to null.
         */
        public Builder removeChannel(ShareChannelType shareChannelType) {
            channelContentTypes.remove(shareChannelType);
            return this;
        }

        public Builder setChannelType(ShareChannelType shareChannelType, ShareContentType shareContentType) {
            channelContentTypes.put(shareChannelType, shareContentType);
            return this;
        }

        public Builder setLocalPicPath(String localPicPath) {
            this.qqContent.localPicPath = localPicPath;
            this.weiboContent.localPicPath = localPicPath;
            this.wxFriendContent.localPicPath = localPicPath;
            this.wxTimelineContent.localPicPath = localPicPath;
            this.messageContent.localPicPath = localPicPath;
            return this;
        }

        public ShareContentConfig build() {
            return new ShareContentConfig(channelContentTypes, wxFriendContent, wxTimelineContent, qqContent,
                    weiboContent, messageContent);
        }
    }
}
