package com.dradenix.tool;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts with the application context; calls from other threads are posted to the main thread.
 */
public class ToastUtils {

    public static void showToast(int resId) {
        showToast(ContextHolder.getContext().getString(resId));
    }

    public static void showToast(String text) {
        showToast(text, false);
    }

    public static void showToast(final String text, final boolean isLong) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(text, isLong));
            return;
        }
        Toast.makeText(ContextHolder.getContext(), text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
