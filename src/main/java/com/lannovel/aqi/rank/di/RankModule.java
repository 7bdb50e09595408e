/*
 * Declares an empty package-private class with no fields, methods or annotations.
 */
package com.lannovel.aqi.rank.di;

class RankModule {
}
