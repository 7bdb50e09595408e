/*
 * Renders share images. A bitmap is placed into an inflated share layout with a scaled bottom
 * strip, a logo and a background; the layout is drawn to a new bitmap and written to a file.
 * saveNetImage feeds saveShareImage when the content is enabled, and saveShareImage uses
 * viewToBitmap to render. Images load through Picasso's blocking get(), so these methods tie up
 * the calling thread.
 */
package com.dradenix.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradenix.share.data.ShareContent;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.FileUtils;
import com.dradenix.tool.log.LogUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class ShareImageUtil {

    /**
     * With isSizeInvalid false, the view is measured and laid out at exactly the given size before
     * drawing. With true, its current size is used, so it must already be laid out with nonzero
     * width and height for createBitmap to succeed. Returns null only for a null view.
     */
    public static Bitmap viewToBitmap(View view, int imageSizeWidth, int imageSizeHeight, boolean isSizeInvalid) {
        if (view == null) {
            return null;
        }
        if (!isSizeInvalid) {
            int widthSize = View.MeasureSpec.makeMeasureSpec(imageSizeWidth,
                    View.MeasureSpec.EXACTLY);
            int heightSize = View.MeasureSpec.makeMeasureSpec(imageSizeHeight,
                    View.MeasureSpec.EXACTLY);
            view.measure(widthSize, heightSize);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }

    /**
     * 加载网络图片
     *
     * @param url
     * @param shareContent
     * @return
     */

    public static String saveNetImage(String url, ShareRealContent shareContent) {
        // Every call writes to the same file under the app's "share" folder, so a new image
        // replaces the previous one.
        String filePath = FileUtils.getAppFilesDir(ContextHolder.getContext(), "share").getAbsolutePath() + File.separator + "MJNetImage.png";
        try {
            Bitmap bitmap = Picasso.with(ContextHolder.getContext()).load(url).get();
            if (bitmap != null) {
                boolean saved;
                // Enabled content goes through saveShareImage's composition; otherwise the raw
                // bitmap is saved at quality 100.
                if (shareContent != null && shareContent.enabled) {
                    ShareContent content = new ShareContent(bitmap, -1, null, true, filePath);
                    saved = saveShareImage(ContextHolder.getContext(), content);
                } else {
                    saved = FileUtils.saveBitmap(filePath, bitmap, 100);
                }
                if (saved) {
                    return filePath;
                }
            }
        } catch (IOException e) {
            LogUtils.logException("ShareImageManager", e);
        }
        // An empty string signals a failed download, a null bitmap or a failed save.
        return "";
    }

    /**
     * 保存分享图片
     *
     * @param context
     * @param shareContent
     * @return
     */
    public static boolean saveShareImage(Context context, ShareContent shareContent) {
        // Null or incomplete content returns false without writing anything.
        if (shareContent != null && !shareContent.isIncomplete()) {
            Bitmap bitmap = shareContent.getThumbnail();
            try {
                View contentView = View.inflate(context,
                        R.layout.share_layout, null);
                RelativeLayout commonView = (RelativeLayout) contentView.findViewById(R.id.share_common);
                ImageView imageView = (ImageView) contentView.findViewById(R.id.share_image);
                ImageView logoIV = (ImageView) contentView.findViewById(R.id.shareQR);
                TextView textView = (TextView) contentView.findViewById(R.id.share_title);
                textView.setVisibility(View.GONE);
                // The logo image is set only for shareable content; otherwise logoIV keeps
                // whatever the layout defines.
                if (shareContent.isShareable()) {
                    logoIV.setImageResource(R.drawable.share_moji_info_xhdpi);
                }
                if (shareContent.getMaskResId() != -1) {
                    contentView.findViewById(R.id.mask).setBackgroundResource(shareContent.getMaskResId());
                }
                final ImageView blurView = (ImageView) contentView.findViewById(R.id.background_blur);
                Bitmap bg = null;
                Uri uri = shareContent.getImageUri();
                if (uri != null) {
                    bg = Picasso.with(context).load(uri).get();
                }
                // A missing URI, or a null or recycled background, falls back to white for
                // shareable content and to the fake_scene_preview_blur drawable otherwise.
                if (bg == null || bg.isRecycled()) {
                    if (shareContent.isShareable()) {
                        blurView.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
                    } else {
                        blurView.setBackgroundResource(R.drawable.fake_scene_preview_blur);
                    }
                } else {
                    blurView.setImageBitmap(bg);
                }
                imageView.setImageBitmap(bitmap);
                // Sizes are scaled from the design width to the bitmap's width. E.g. a 1080-wide
                // bitmap against a share_image_width of 360 gives a ratio of 3, so a
                // share_qr_height of 60 becomes a 180 pixel strip, and the QR logo's size triples
                // too.
                float ratioVs = bitmap.getWidth() / DeviceTool.getDimension(R.dimen.share_image_width);
                RelativeLayout.LayoutParams commonViewlP = (RelativeLayout.LayoutParams) commonView.getLayoutParams();
                commonViewlP.width = bitmap.getWidth();
                commonViewlP.height = (int) (DeviceTool.getDimension(R.dimen.share_qr_height) * ratioVs);
                commonView.setLayoutParams(commonViewlP);
                ViewGroup.LayoutParams params = logoIV.getLayoutParams();
                params.width = (int) (DeviceTool.getDimension(R.dimen.qr_width) * ratioVs);
                params.height = (int) (DeviceTool.getDimension(R.dimen.qr_height) * ratioVs);
                logoIV.setLayoutParams(params);
                // The final bitmap keeps the thumbnail's width and adds the strip below it, e.g. a
                // 1080 x 1920 thumbnail becomes 1080 x 2100.
                bitmap = viewToBitmap(contentView, bitmap.getWidth(), bitmap.getHeight() + commonViewlP.height, false);
            } catch (Throwable e) {
                LogUtils.logException("ShareImageManager", e);
            }
            return FileUtils.saveBitmap(shareContent.getFilePath(), bitmap, 100);
        }
        return false;
    }



}
