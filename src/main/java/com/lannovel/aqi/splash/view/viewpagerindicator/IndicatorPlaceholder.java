/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lannovel.aqi.splash.view.viewpagerindicator;

class IndicatorPlaceholder {
}
