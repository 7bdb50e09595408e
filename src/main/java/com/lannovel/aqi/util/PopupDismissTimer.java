/*
 * Dismisses a popup when a countdown ends. The timer runs for millisInFuture, ignores every tick,
 * and in onFinish dismisses the popup only if it is still showing and its activity is not
 * finishing.
 */
package com.lannovel.aqi.util;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

public class PopupDismissTimer extends CountDownTimer {

    private PopupWindow popupWindow;
    private Context context;


    public PopupDismissTimer(long millisInFuture, long countDownInterval, PopupWindow popupWindow, Context context) {

        super(millisInFuture, countDownInterval);
        this.popupWindow = popupWindow;
        this.context = context;
    }

    @Override
    public void onFinish() {

        // The cast throws ClassCastException unless the context is a FragmentActivity. A null
        // context passes the cast and is then caught by the null check.
        Activity activity = (FragmentActivity) context;
        // Skips the dismiss when the activity is finishing.
        if (popupWindow.isShowing() && activity != null && !activity.isFinishing()) {
            popupWindow.dismiss();

        }
        // Cancels the timer after finishing, whether or not the popup was dismissed.
        cancel();

    }

    @Override
    public void onTick(long millisUntilFinished) {

        //Do nothing here!!
    }

}
