/*
 * Stand-in for the Android Support Library's NestedScrollingParentHelper (android.support), which no registry here serves
 * (it is only in Google's repository): SmartRefreshLayout 2.x (refresh-layout-kernel), built against
 * the support library for Jetifier to rewrite, reaches it under this name; it is the AndroidX class.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
