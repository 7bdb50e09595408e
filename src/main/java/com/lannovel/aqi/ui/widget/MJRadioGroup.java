/*
 * After inflation, listenToButtons walks the view tree and gives every RadioButton below this
 * layout the shared buttonListener. When a button becomes checked, check walks the tree again,
 * checking the button with that id and unchecking all others, then reports the id. The updating
 * flag is set during that walk, so the checked-change callbacks the walk triggers do not start
 * another round.
 */
package com.lannovel.aqi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A LinearLayout whose RadioButtons form one group even when they sit inside nested layouts:
 * checking one unchecks the others and tells the listener the checked id.
 */
public class MJRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MJRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    private boolean updating;
    private final CompoundButton.OnCheckedChangeListener buttonListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecked events are ignored, since each selection is driven by the button that
            // became checked.
            if (isChecked && !updating) {
                check(button.getId(), true);
            }
        }
    };

    public MJRadioGroup(Context context) {
        super(context);
    }

    public MJRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only buttons present when inflation finishes get the listener; buttons added later do
        // not join the group.
        listenToButtons(this);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the button with this id without telling the listener.
     */
    public void setCheckWithoutNotif(int id) {
        check(id, false);
    }

    private void check(int id, boolean notify) {
        updating = true;
        setChecked(this, id);
        // The flag is cleared before the listener runs, so a listener that checks another button
        // is handled as a normal selection.
        updating = false;
        if (notify && listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void listenToButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(buttonListener);
            } else if (child instanceof ViewGroup) {
                listenToButtons((ViewGroup) child);
            }
        }
    }

    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }
}
