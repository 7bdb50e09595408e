/*
 * Stand-in for PageIndicatorView (com.rd), which no registry serves: a working dot indicator. It
 * draws one dot per page, the selected one in the selected colour, follows the ViewPager it is
 * given, and with a dynamic count takes the count from the pager's adapter when that changes.
 */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver countObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (dynamicCount && pager != null && pager.getAdapter() != null) {
                setCount(pager.getAdapter().getCount());
            }
        }
    };
    private ViewPager pager;
    private PagerAdapter observedAdapter;
    private boolean dynamicCount;
    private int count;
    private int selection;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = 0x80FFFFFF;
    private int padding;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        if (this.pager == null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setSelection(position);
                }
            });
        }
        this.pager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null && adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterDataSetObserver(countObserver);
            }
            adapter.registerDataSetObserver(countObserver);
            observedAdapter = adapter;
            setCount(adapter.getCount());
        }
        setSelection(pager.getCurrentItem());
    }

    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /**
     * The gap between dots, in dp.
     */
    public void setPadding(int paddingDp) {
        padding = paddingDp;
        requestLayout();
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    /**
     * The dot radius is fixed at 3dp in this stub, while the library lets it be set with
     * setRadius.
     */
    private float radius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    private float gap() {
        return padding * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius() + Math.max(0, count - 1) * gap()) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        float width = count * 2 * radius + Math.max(0, count - 1) * gap();
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap();
        }
    }
}
