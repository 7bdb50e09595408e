/*
 * Turns share content into an OpenSDK SendMessageToWX.Req. buildRequest sets title and
 * description, picks the scene from the channel, and asks buildMediaObject for a media object
 * matching the content type; that method also fills the message thumbnail from a bitmap. A media
 * object that fails checkArgs becomes null, and buildRequest then returns null instead of a
 * request. Picture shares resolve to a local file, which is exposed through a FileProvider URI on
 * Android 7.0 and later.
 */
package com.dradenix.share.channel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dradenix.share.ShareImageLoader;
import com.dradenix.share.ShareImageUtil;
import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.log.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;

public class WXMessageBuilder {

	/**
	 * Loads the share image for picture shares and shrinks bitmaps into the thumbnail bytes stored
	 * on the message.
	 */
	private ShareImageLoader bitmapHelper;

	public WXMessageBuilder() {
		this.bitmapHelper = new ShareImageLoader();
	}

	 /**
     *
     * 构建微信分享的图片对象
     * @param content
     * @return
     */
	private WXMediaMessage.IMediaObject buildImageObject(ShareRealContent content) {
		WXMediaMessage.IMediaObject mediaObject;
		WXImageObject imageObject = new WXImageObject();
		String path;
		// Path priority is the local picture path first, then the network image saved to a local
		// file, then null; when the path is null the FileProvider step is skipped.
		if(!TextUtils.isEmpty( content.localPicPath)) {
			path = content.localPicPath;
		} else {
			if(!TextUtils.isEmpty(content.netPicUrl)) {
				path = ShareImageUtil.saveNetImage(content.netPicUrl,content);
			} else {
				path = null;
			}

		}
		imageObject.imagePath = path;
		// From API 24, plain file paths are restricted between apps. The file is therefore wrapped
		// in a content URI, read access is granted to com.tencent.mm, and the URI string replaces
		// the path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !TextUtils.isEmpty(imageObject.imagePath)) {
			//7.0以上 用 FileProvider 共享
			File file = new File(imageObject.imagePath);
			if (!file.exists()) {
                throw new RuntimeException("分享图生成失败，未找到imagePath路径：" + imageObject.imagePath);
			}
			// getUriForFile throws IllegalArgumentException when no provider with this authority,
			// the package name plus ".storage.fileprovider", covers the file.
			String authority = ContextHolder.getContext()
					.getPackageName() + ".storage.fileprovider";
			Uri uri = FileProvider.getUriForFile(ContextHolder.getContext(), authority, file);
			ContextHolder.getContext().grantUriPermission("com.tencent.mm",uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
			imageObject.imagePath = uri.toString();
		}
		mediaObject = imageObject;
		return mediaObject;
	}


	/**
	 * 构建分享的媒体对象
	 * @param message
	 * @param content
	 * @return
	 */
	private WXMediaMessage.IMediaObject buildMediaObject(WXMediaMessage message,
			ShareRealContent content, ShareChannelType channelType) {

		WXMediaMessage.IMediaObject mediaObject;

		// Text objects get no thumbnail. Video and webpage thumbnails come from the content's own
		// bitmap, and picture thumbnails come from the loaded share image; a null bitmap leaves
		// thumbData unset.
		switch (content.contentType) {
		case TEXT:

			mediaObject = buildTextObject(content, channelType);
			break;
		case VIDEO:
			mediaObject = buildVideoObject(content);

			Bitmap midBitmap = content.loadBitmap();
			if (midBitmap != null) {
				message.thumbData = bitmapHelper.toThumbnailBytes(midBitmap);
			}
			break;
		case WEBPAGE:
			mediaObject = buildWebpageObject(content);

			Bitmap bitmap = content.loadBitmap();
			if (bitmap != null) {
				message.thumbData = bitmapHelper.toThumbnailBytes(bitmap);
			}
			break;
		case PIC:
			mediaObject = buildImageObject(content);

			Bitmap imgBitmap = bitmapHelper.loadShareImage(content);
			if (imgBitmap != null) {
				message.thumbData = bitmapHelper.toThumbnailBytes(imgBitmap);
			}
			break;
		// PICANDTEXT, and any type without its own case, throws instead of producing a message.
		case PICANDTEXT:
		default:
			throw new UnsupportedOperationException("不支持的分享内容");
		}

		// An object failing the SDK's checkArgs is logged and returned as null, which makes
		// buildRequest return null.
		if (!mediaObject.checkArgs()) {
			LogUtils.logWarn("WXSharePresenter", "分享信息的参数类型不正确");
			mediaObject = null;
		}
		return mediaObject;
	}

    /**
     * 构建微信分享的视频对象
     * @param content
     * @return
     */
	private WXMediaMessage.IMediaObject buildVideoObject(ShareRealContent content) {
		WXMediaMessage.IMediaObject mediaObject;
		WXVideoObject videoObject = new WXVideoObject();
		videoObject.videoUrl = content.linkUrl;
		mediaObject = videoObject;
		return mediaObject;
	}

    /**
     * 构建微信分享的文本对象
     * @param content
     * @param channelType
     * @return
     */
	private WXMediaMessage.IMediaObject buildTextObject(ShareRealContent content,
			ShareChannelType channelType) {
		WXMediaMessage.IMediaObject mediaObject;
		WXTextObject textObject = new WXTextObject();
		textObject.text = content.content;

		mediaObject = textObject;
		return mediaObject;
	}

    /**
     * 构建微信分享的链接对象
     * @param content
     * @return
     */
	private WXMediaMessage.IMediaObject buildWebpageObject(
			ShareRealContent content) {
		WXMediaMessage.IMediaObject mediaObject;
		WXWebpageObject weixinObject = new WXWebpageObject();
		weixinObject.webpageUrl = content.linkUrl;
		mediaObject = weixinObject;
		return mediaObject;
	}

	public SendMessageToWX.Req buildRequest(ShareRealContent content,
			ShareChannelType channelType) {
		WXMediaMessage message = new WXMediaMessage();
		SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Both channels fill the message the same way and differ only in scene: WX_FRIEND goes to
        // a chat session and WX_TIMELINE to the timeline. Any other channel leaves the message
        // without a media object, so null is returned.
        switch (channelType) {
            case WX_FRIEND:
                message.title = content.title;
                message.description = content.content;
                message.mediaObject = buildMediaObject(message, content,
                        ShareChannelType.WX_FRIEND);
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case WX_TIMELINE:
                message.title = content.title;
                message.description = content.content;
                message.mediaObject = buildMediaObject(message, content,
                        ShareChannelType.WX_TIMELINE);
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
		// The current time in milliseconds becomes the transaction string that identifies this
		// request.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = message;
		// A null return is the signal WXSendRunnable uses to report an error and finish the
		// activity.
		if (message.mediaObject != null) {
			return req;
		} else {
			return null;
		}
	}
}
