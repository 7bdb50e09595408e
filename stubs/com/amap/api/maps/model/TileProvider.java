/*
 * Stand-in for the AMap map SDK's TileProvider (com.amap.api.maps.model), which no registry
 * serves: the type of a tile overlay's source.
 */
package com.amap.api.maps.model;

public interface TileProvider {
}
