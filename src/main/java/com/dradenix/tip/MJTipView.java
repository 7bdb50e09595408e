/*
 * Centered toast that shows an icon and an optional message. Builder collects the mode and
 * message, build copies its fields into a new view object, and show inflates the layout into a
 * Toast. A duration between 0 and 2000 ms cancels the short toast early through a ToastCanceler
 * posted on the handler. Any other value leaves the system's short duration in place.
 */
package com.dradenix.tip;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class MJTipView {
    private int iconRes = -1;
    private String message;
    private long duration = 2_000;
    private TipMode mode = TipMode.SUCCESS;

    private Handler handler;
    private Context context;

    private MJTipView(Context context) {
        this.context = context;
        // Handler() binds to the calling thread's Looper, so construction needs a thread with a
        // Looper, usually the main thread, and the cancel later runs there.
        this.handler = new Handler();
    }

    private View buildView() {
        View root = LayoutInflater.from(context).inflate(R$layout.tipview_layout_common, null, false);
        // Fixes the content box at 110 dp square, converted to pixels for this screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(context, 110), dpToPx(context, 110));
        root.findViewById(R$id.content_view).setLayoutParams(layoutParams);
        root.requestLayout();
        ImageView imageView = (ImageView) root.findViewById(R$id.image_view_icon);
        TextView textView = (TextView) root.findViewById(R$id.text_view_message);

        if (TextUtils.isEmpty(this.message)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }

        // iconRes defaults to -1, so the mode's drawable is used unless a positive resource id was
        // set.
        imageView.setImageResource(iconRes > 0 ? iconRes : mode.resIcon);
        return root;
    }

    /**
     * Truncates the scaled value: at density 2.0, 110 dp gives 220 px and 1.3 dp gives 2 px.
     */
    int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public void show() {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(buildView());
        toast.setDuration(Toast.LENGTH_SHORT);

        // Only an early cancel is possible. With the default 2000 no canceler is posted, while 500
        // cancels the toast after half a second.
        if (duration < 2000 && duration > 0) {
            handler.postDelayed(new ToastCanceler(this, toast), duration);
        }
        toast.show();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMode(TipMode mode) {
        this.mode = mode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class Builder {

        private int iconRes = -1;
        private String message;
        private long duration = 2_000;
        private TipMode mode = TipMode.SUCCESS;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMode(TipMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public MJTipView build() {
            MJTipView mjTipView = new MJTipView(context);
            mjTipView.setIconRes(this.iconRes);
            mjTipView.setMessage(this.message);
            mjTipView.setDuration(this.duration);
            mjTipView.setMode(this.mode);
            return mjTipView;
        }

        public void show() {
            build().show();
        }

    }

    /**
     * Each mode supplies the default icon drawable that buildView uses.
     */
    public enum TipMode {
        // 成功
        SUCCESS(R$drawable.tipview_success),
        // 失败
        FAIL(R$drawable.tipview_fail),
        // 警告
        WARNING(R$drawable.tipview_warning);

        private int resIcon;

        TipMode(int resIcon) {
            this.resIcon = resIcon;
        }
    }
}
