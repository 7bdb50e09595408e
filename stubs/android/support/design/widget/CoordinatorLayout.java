/*
 * Stand-in for the Android Design Support Library's CoordinatorLayout (android.support.design),
 * which no registry here serves (it is only in Google's repository): SmartRefreshLayout 2.x
 * (refresh-layout-kernel) checks its content against it; this app never uses one.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
