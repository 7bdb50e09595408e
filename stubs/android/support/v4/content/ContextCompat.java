/*
 * Stand-in for the Android Support Library's ContextCompat (android.support), which no registry here serves
 * (it is only in Google's repository): SmartRefreshLayout 2.x (refresh-layout-kernel), built against
 * the support library for Jetifier to rewrite, reaches it under this name; it is the AndroidX class.
 */
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
