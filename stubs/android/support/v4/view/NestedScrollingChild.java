/*
 * Stand-in for the Android Support Library's NestedScrollingChild (android.support), which no registry here serves
 * (it is only in Google's repository): SmartRefreshLayout 2.x (refresh-layout-kernel), built against
 * the support library for Jetifier to rewrite, reaches it under this name; it is the AndroidX class.
 */
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
