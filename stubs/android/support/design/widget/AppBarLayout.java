/*
 * Stand-in for the Android Design Support Library's AppBarLayout (android.support.design), which no
 * registry here serves (it is only in Google's repository): SmartRefreshLayout 2.x
 * (refresh-layout-kernel) follows one inside a CoordinatorLayout; this app never uses one.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return 0;
    }
}
