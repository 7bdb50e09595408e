/*
 * Stand-in for the AMap search SDK's AMapException (com.amap.api.services.core), which no
 * registry serves: the checked exception the search constructors declare.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
}
