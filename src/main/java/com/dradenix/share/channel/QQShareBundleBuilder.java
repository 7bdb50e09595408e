/*
 * Builds the parameter Bundle for a QQ share from the content. Picture and webpage shares get a
 * request type and an image entry, and every returned bundle then gets title, summary, target URL
 * and app name. Text content shows a toast and yields null, and any other type throws.
 */
package com.dradenix.share.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.dradenix.share.ShareImageUtil;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.tool.ContextHolder;

public class QQShareBundleBuilder {
    private Bundle fillCommonFields(Bundle param, ShareRealContent content) {
		param.putString("title", content.title);
		param.putString("summary", content.content);
		param.putString("targetUrl", content.linkUrl);
		param.putString("appName", "返回示例应用");

        return param;
    }

    private Bundle buildImageBundle(ShareRealContent content) {
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        
        // Prefers the local picture path and falls back to the network URL. A path beginning with
        // http, which includes https, is first saved locally through ShareImageUtil so that the
        // bundle carries a local file path.
        String path = TextUtils.isEmpty(content.localPicPath) ? content.netPicUrl : content.localPicPath;
        if(!TextUtils.isEmpty(path)){
        	if(path.startsWith("http")){
        		params.putString("imageLocalUrl", ShareImageUtil.saveNetImage(path,content));
        	}else{
        		params.putString("imageLocalUrl", path);
        	}
        }
        return params;
    }

	private Bundle buildWebpageBundle(ShareRealContent content) {
    	Bundle params = new Bundle();
    	params.putInt("req_type", 1);


		// Unlike picture shares, a network URL is passed through as imageUrl without being saved
		// first.
		String path = TextUtils.isEmpty(content.localPicPath) ? content.netPicUrl : content.localPicPath;
		if(!TextUtils.isEmpty(path)){
			params.putString("imageUrl", path);
		}
		return params;
	}

    public Bundle buildQQBundle(ShareRealContent content) {
        Bundle bundle;
        switch (content.contentType) {
            case TEXT:
				Toast.makeText(ContextHolder.getContext(),"目前不支持分享纯文本信息给QQ好友",Toast.LENGTH_SHORT).show();
                return null;
            case PIC:
                bundle = buildImageBundle(content);
                break;
            case WEBPAGE:
                bundle = buildWebpageBundle(content);
                break;
            default:
                throw new UnsupportedOperationException("不支持的分享内容");
        }

		return fillCommonFields(bundle, content);
    }
}
