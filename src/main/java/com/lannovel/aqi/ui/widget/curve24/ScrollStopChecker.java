/*
 * Checks whether the scroll position has stopped since the last poll. If it has, reports the
 * position once; otherwise it stores the new position and reposts itself after the view's delay.
 */
package com.lannovel.aqi.ui.widget.curve24;

class ScrollStopChecker implements Runnable {
    final MJHorizontalScrollView scrollView;

    ScrollStopChecker(MJHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        int newPosition = scrollView.getScrollX();
        // The check repeats every settleDelay milliseconds until two reads match, then it stops
        // posting.
        if (scrollView.lastScrollX - newPosition == 0) {//has stopped
            if (scrollView.scrollListener != null) {
                scrollView.scrollListener.onScrollStopped(newPosition);
            }
        } else {
            scrollView.lastScrollX = scrollView.getScrollX();
            scrollView.postDelayed(scrollView.scrollStopChecker, scrollView.settleDelay);
        }
    }
}
