/*
 * Declares an empty package-private class with no members.
 */
package com.lannovel.aqi.copyright.di;

class CopyRightHelper {
}
