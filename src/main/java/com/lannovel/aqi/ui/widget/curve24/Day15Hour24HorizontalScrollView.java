/*
 * Extends HorizontalScrollView so that a listener hears every scroll offset change and also when
 * an automatic scroll run starts and ends. At construction it takes the parent's private mScroller
 * by reflection, reads the touch slop and splits the screen width into twelfths. The first new
 * offset seen while no run is tracked reports a start. A main-looper handler then checks the
 * scroller every 300 ms. Once the scroller is finished, one more 300 ms wait passes before the end
 * callback fires and the tracking flag is cleared.
 */
package com.lannovel.aqi.ui.widget.curve24;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;

import com.dradenix.tool.DeviceTool;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * @function: 可监听滑动结束的HorizontalScrollView
 */
public class Day15Hour24HorizontalScrollView extends HorizontalScrollView {

    /**
     * 滑动监听
     */
    private OnScrollListener scrollListener;

    /**
     * 滑动控制器
     */
    private OverScroller scroller;
    /**
     * 主线程handler
     */
    private ScrollHandler handler;
    //记录最大的 ScrollX
    private float maxScrollX;
    //滑动的最短距离
    private float touchSlop;
    //down时候的X
    private float downX = 0.0F;
    //down时候的Y
    private float downY = 0.0F;
    //屏幕宽度
    private float screenWidth = 0.0F;
    //每个Item的宽度
    private float itemWidth = 0.0F;

    //最后的 ScrollX 位置
    private float lastScrollX;
    //是否自动滑动中
    private boolean autoScrolling = false;
    //系统版本是否支持
    private boolean overScrollSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

    public Day15Hour24HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller(context);
    }

    public Day15Hour24HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    public Day15Hour24HorizontalScrollView(Context context) {
        super(context);
        initScroller(context);
    }

    //初始化Scroller
    public void initScroller(Context context) {

        //反射获取 父类私有变量 scroller
        try {
            Class<?> cls = HorizontalScrollView.class;
            // If the field is missing or is not an OverScroller, scroller stays null and run
            // tracking in onScrollChanged never starts.
            Field field = cls.getDeclaredField("mScroller");//反射mScroller
            field.setAccessible(true);//设置权限
            Object ob = field.get(this);//得到mScroller实例
            if (ob != null && ob instanceof OverScroller) {
                scroller = (OverScroller) ob;
            }

        } catch (Exception e) {
            Log.e("HorizontalScrollView", "get mScroller failed", e);
        }

        //得到最小移动距离
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        //得到屏幕宽度
        screenWidth = DeviceTool.getScreenWidth();

        //得到每个item的屏幕宽度
        itemWidth = screenWidth / 12f;

        // The handler is bound to the main looper, so its checks and flag changes run on the UI
        // thread.
        this.handler = new ScrollHandler(this);
    }

    //滑动变化时通知监听，并开始检测滑动是否结束
    @Override
    @SuppressLint("NewApi")//屏蔽Lint警告
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Tracking starts only on a new offset while no run is tracked and the listener, scroller
        // and handler all exist. Later changes in the same run only update lastScrollX and call
        // onScrolled.
        if (overScrollSupported && !autoScrolling && lastScrollX != l && scrollListener != null && scroller != null && handler != null) {
            autoScrolling = true;
            //OverScroller开始滑动
            scrollListener.onAutoScrollChanged(false);
            // Message 11 makes the handler check the scroller after 300 ms.
            handler.sendEmptyMessageDelayed(11, 300);
        }

        // Repeat calls at the same offset therefore do not start a new run.
        lastScrollX = l;
        if (l > maxScrollX) {
            maxScrollX = l;
        }

        if (scrollListener != null) {
            // This is called on every change, tracked or not, as long as a listener is set.
            scrollListener.onScrolled(l, t, oldl, oldt);
        }

    }

    //滑动监听类
    public interface OnScrollListener {
        //滑动变化ScrolX
        void onScrolled(int scrollX, int scrollY, int oldX, int oldY);

        //自动滑动状态变化，scrollEnd为true表示滑动结束
        void onAutoScrollChanged(boolean scrollEnd);
    }

    //设置滑动监听
    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Runs the polling with two message codes: 11 means check again and 12 means report the end.
     */
    private static class ScrollHandler extends Handler {
        //弱引用View，防止内存泄漏
        private WeakReference<Day15Hour24HorizontalScrollView> viewRef;

        public ScrollHandler(Day15Hour24HorizontalScrollView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<Day15Hour24HorizontalScrollView>(view);
        }

        @SuppressLint("NewApi")//屏蔽Lint警告
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Day15Hour24HorizontalScrollView view = viewRef.get();
            // If the view was collected while a delayed message waited, polling simply stops.
            if (view == null) {
                return;
            }


            // Without a listener, messages are dropped without being sent again, so autoScrolling
            // keeps its value.
            if (view.scrollListener != null) {
                switch (msg.what) {
                    //滑动未结束时300ms后再次检测
                    case 11:
                        // A null scroller counts as finished. For example, a scroll that settles
                        // 700 ms after the start is seen at the 900 ms check, and the end is
                        // reported at about 1200 ms.
                        if (view.scroller != null && !view.scroller.isFinished()) {
                            sendEmptyMessageDelayed(11, 300);
                        } else {
                            sendEmptyMessageDelayed(12, 300);
                        }
                        break;

                    case 12://滑动完毕，发出成功回调
                        view.scrollListener.onAutoScrollChanged(true);
                        // The flag is cleared only here, so the next offset change can start a new
                        // run.
                        view.autoScrolling = false;

                        break;
                }
            }
        }
    }

}
