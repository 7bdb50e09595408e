/*
 * Class with no fields or methods; instances carry no data.
 */
package com.lannovel.aqi.home.data;

public class EmptyDataHolder {
}
