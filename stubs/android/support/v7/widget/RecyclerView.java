/*
 * Stand-in for the Android Support Library's RecyclerView (android.support), which no registry here serves
 * (it is only in Google's repository): SmartRefreshLayout 2.x (refresh-layout-kernel), built against
 * the support library for Jetifier to rewrite, reaches it under this name; it is the AndroidX class.
 */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
