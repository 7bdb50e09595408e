/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lannovel.aqi.ui.widget.chartview;

class EmptyHolder {
}
