/*
 * Shows the first-run tutorial as ViewPager pages of full-bleed images, with the last page holding
 * a finish button. Back, that button, or a leftward fling on the last page all call
 * finishTutorial, which stores tutorial version 4 and closes. SplashActivity reads that value in
 * onActivityResult to continue. Touches pass through a GestureDetector in dispatchTouchEvent
 * before reaching the pager, so the detector is created in setupViewPager during onCreate.
 */
package com.lannovel.aqi.splash.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannovel.aqi.R;
import com.lannovel.aqi.splash.di.DaggerTutorialComponent;
import com.lannovel.aqi.presenter.ModelPresenter;
import com.lannovel.aqi.splash.view.viewpagerindicator.CirclePageIndicator;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.preferences.DefaultPrefer;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class TutorialActivity extends BaseActivity<ModelPresenter> {
  ViewPager mViewPager;

  CirclePageIndicator mIndicator;

  private TutorialPagerAdapter pagerAdapter;
  private List<Integer> pageIds;

  private GestureDetector gestureDetector;
  /**
   * 20 dp converted to pixels; for example, 40 px at density 2.
   */
  private final int swipeDistance = DeviceTool.dpToPx(20f);

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash3;
  }

  @Override
  protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
    DaggerTutorialComponent.Builder builder = DaggerTutorialComponent.builder();
    builder.setBaseModule(activityModule);
    builder.setBaseComponent(appComponent);
    builder.build().inject(this);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The detector returns true only for a fling that finished the tutorial; the event then
    // becomes a cancel so the pager drops the gesture instead of acting on the release.
    if (gestureDetector.onTouchEvent(event)) {
      event.setAction(MotionEvent.ACTION_CANCEL);
    }

    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onBackPressed() {
    // Back counts as finishing, so the version is stored and SplashActivity moves on to the main
    // screen.
    finishTutorial();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupViewPager();

    DisplayMetrics dm = getResources().getDisplayMetrics();
    LogUtils.logDebug("density",
        ("Density is " + dm.density + " densityDpi is " + dm.densityDpi + " height: "
            + dm.heightPixels + " width: " + dm.widthPixels));
  }

  final void finishTutorial() {
    // 0x4 must equal the 4 that SplashActivity checks; it is written before finish so
    // onActivityResult already sees it.
    new DefaultPrefer().putInt(DefaultPrefer.KeyConstant.TUTORIAL_VERSION, 0x4);
    finish();
  }

  private void setupViewPager() {
    pageIds = new ArrayList<>();
    // Only one page, so it is also the last page with the finish button, and the indicator is
    // hidden below.
    pageIds.add(R.drawable.pg_guide_02);

    pagerAdapter = new TutorialPagerAdapter();
    mViewPager.setAdapter(pagerAdapter);
    // Keeps all pages but the current one alive; with one page the limit is 0.
    mViewPager.setOffscreenPageLimit(pageIds.size() - 1);

    mIndicator.setViewPager(mViewPager);
    mIndicator.setCentered(true);

    if (null == pageIds || pageIds.size() <= 1) {
      mIndicator.setVisibility(View.GONE);
    }

    gestureDetector = new GestureDetector(new SwipeListener());
  }

  /**
   * Builds each page and exposes the outer activity so TutorialNextClickListener can call
   * finishTutorial.
   */
  class TutorialPagerAdapter extends PagerAdapter {
    // outer activity, used by the listener of the last page
    final TutorialActivity activity = TutorialActivity.this;

    private TutorialPagerAdapter() {}

    @Override
    public boolean isViewFromObject(View view, Object o) {
      // Pages are the views themselves, matching what instantiateItem returns.
      return view == o;
    }

    @Override
    public int getCount() {
      return pageIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View mView;
      // Only the last position inflates the layout with the finish button; the others are plain
      // cropped images.
      if (position == pageIds.size() - 1) {
        mView = LayoutInflater.from(TutorialActivity.this).inflate(R.layout.layout_home_tutorial_last, container, false);
        ImageView imageView = (ImageView) mView.findViewById(R.id.image_tutorial);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(pageIds.get(position));
        mView.findViewById(R.id.btn_tutorial_finish).setOnClickListener(new TutorialNextClickListener(this));
      } else {
        mView = new ImageView(TutorialActivity.this);
        ImageView imgView = (ImageView) mView;
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgView.setImageResource(pageIds.get(position));
      }
      container.addView(mView);
      return mView;
    }
  }

  private class SwipeListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

      // Example: on the last page a fling from x 300 to x 250 with little vertical travel gives
      // 50, which is at least swipeDistance of 40 px, so the tutorial finishes; a rightward fling
      // gives -50 and returns false.
      if (mViewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
        if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())) {
          if (e1.getX() - e2.getX() <= -swipeDistance || e1.getX() - e2.getX() >= swipeDistance) {
            if (e1.getX() - e2.getX() >= swipeDistance) {
              finishTutorial();
              return true;
            }
          }
        }
      }

      return false;
    }
  }
}
