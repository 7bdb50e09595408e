/*
 * Shows a paged set of introduction images in a ViewPager, with a circle indicator that is hidden
 * when there is only one page. setupViews must run in onCreate before any touch arrives, because
 * dispatchTouchEvent feeds every touch to the GestureDetector it creates. When the fling listener
 * reports a qualifying horizontal swipe on the last page, the event is turned into a cancel before
 * the views receive it. Dagger injection and a resume-time log event follow the same pattern as
 * the other setting screens.
 */
package com.lannovel.aqi.setting.activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.AboutView;
import com.lannovel.aqi.setting.injection.DaggerFunctionIntroductionActivityComponent;
import com.lannovel.aqi.setting.presenter.AboutPresenter;
import com.lannovel.aqi.splash.view.viewpagerindicator.CirclePageIndicator;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class FunctionIntroductionActivity extends BaseActivity<AboutPresenter> implements AboutView {
    ViewPager mViewPager;
    CirclePageIndicator mIndicator;

    /**
     * This is a pixel distance from DeviceTool.dpToPx(20), computed once when the activity is
     * constructed. onFling compares horizontal finger travel against it.
     */
    private final int swipeThreshold = DeviceTool.dpToPx(20.0F);
    /**
     * Each entry is a drawable id and gives one page. The adapter's count and images come straight
     * from this list.
     */
    private List<Integer> pageIds;
    private GestureDetector gestureDetector;
    private FunctionIntroductionActivity.ImagePagerAdapter adapter;

    private void setupViews() {
        pageIds = new ArrayList<>();
        pageIds.add(R.drawable.function_introduction_600);
        adapter = new FunctionIntroductionActivity.ImagePagerAdapter();
        mViewPager.setAdapter(adapter);
        // With n pages this keeps all other pages alive. With the current single page the value is
        // 0, which ViewPager raises to its minimum of 1.
        mViewPager.setOffscreenPageLimit(pageIds.size() - 1);
        mIndicator.setViewPager(mViewPager);
        mIndicator.setCentered(true);
        // The list currently holds one id, so the indicator is hidden.
        if (pageIds == null || pageIds.size() <= 1)
            mIndicator.setVisibility(View.GONE);

        // Because dispatchTouchEvent uses this detector without a null check, it must exist before
        // the first touch.
        gestureDetector = new GestureDetector(new FunctionIntroductionActivity.FlingListener());
    }

    /**
     * Each page is a fresh ImageView that is added to the container and also returned as the page
     * key. That is why isViewFromObject can compare by identity.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(FunctionIntroductionActivity.this);
            // CENTER_CROP fills the whole page and trims whatever overflows the image's aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(pageIds.get(position));
            container.addView(imageView);
            return imageView;
        }
    }

    private class FlingListener extends GestureDetector.SimpleOnGestureListener {
        // consumes a horizontal leftward fling on the last page
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts only on the last page, only when it is more horizontal than vertical,
            // and only when it travels at least swipeThreshold either way. Example with a 40 px
            // threshold: the finger goes down at x=300 and lifts at x=250, so e1-e2=50 and onFling
            // returns true. A rightward swipe with e1-e2=-50 passes this test but fails the next
            // one and returns false.
            if (mViewPager.getCurrentItem() == adapter.getCount() - 1
                    && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                    && ((e1.getX() - e2.getX() <= -swipeThreshold)
                    || (e1.getX() - e2.getX()) >= swipeThreshold)) {

                if ((e1.getX() - e2.getX()) >= swipeThreshold) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_introduction;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule module) {
        DaggerFunctionIntroductionActivityComponent
                .builder()
                .setAppModule(module)
                .setNetworkModule(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the detector claims the gesture, the action becomes ACTION_CANCEL. The pager and
        // its children then see the gesture end without a normal lift, although super is still
        // called.
        if (gestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // Display density and size are logged under the "density" tag for debugging. The string is
        // built whether or not debug logging prints it.
        String resolution = "Density is " + getResources().getDisplayMetrics().density
                + " densityDpi is " + getResources().getDisplayMetrics().densityDpi
                + " height: " + getResources().getDisplayMetrics().heightPixels
                + " width: " + getResources().getDisplayMetrics().widthPixels;
        LogUtils.logDebug("density", resolution);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on each resume, like the other setting screens.
        EventManager.getInstance().log(EVENT_TAG.SHOW_ABOUT_FUNCTIONINTRODCTION);
    }
}
