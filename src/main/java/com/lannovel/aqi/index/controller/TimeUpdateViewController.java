/*
 * Shows an update time string with a Switch flanked by two labels. checked decides which label
 * takes the main color and the switch state. A click flips checked and posts a ToggleEvent, while
 * setChecked or bindData apply the styling. Views are injected by ButterKnife through
 * TimeUpdateViewController_ViewBinding.
 */
package com.lannovel.aqi.index.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.event.ToggleEvent;
import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.tool.ContextHolder;
import name.sydalia.viewcontroller.ViewController;

public class TimeUpdateViewController extends ViewController<String> implements View.OnClickListener {

    /**
     * Starts true, so the first bindData shows the switch on and tv1 highlighted unless setChecked
     * runs earlier.
     */
    private boolean checked = true;
    TextView tvTime;
    Switch switchButton;
    TextView tv1;
    TextView tv2;

    public TimeUpdateViewController(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        // Fills tvTime, switchButton, tv1 and tv2 and attaches the switch click listener;
        // setChecked and bindData dereference these fields, so they need this bind first.
        ButterKnife.bind(this, view);
    }

    /**
     * Example: setChecked(false) turns the switch off, colors tv1 black and tv2 with the main
     * color; true reverses the colors and turns the switch on.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if(checked){
            switchButton.setChecked(true);
            tv1.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.main_color));
            tv2.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.text_color_black));
        }else {
            tv1.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.text_color_black));
            tv2.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.main_color));
            switchButton.setChecked(false);
        }
    }

    @Override
    protected void bindData(String time) {
        // Null or empty time becomes an empty string, so the label is cleared rather than keeping
        // the old text.
        if (TextUtils.isEmpty(time)) time = "";
        tvTime.setText(time);
        // Reapplies the same styling as setChecked so a rebind matches the stored state.
        if(checked){
            switchButton.setChecked(true);
            tv1.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.main_color));
            tv2.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.text_color_black));
        }else {
            tv1.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.text_color_black));
            tv2.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.main_color));
            switchButton.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_switch) {
            // Only the field is flipped and the event posted; the labels are not recolored here,
            // so the colors change only when setChecked or bindData runs again.
            checked = !checked;
            EventBusCenter.getInstance().post(new ToggleEvent(checked));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.controller_time_update;
    }
}
