/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.lannovel.aqi.setting.activity;

class EmptyHolder {
}
