package com.dradenix.location;

/**
 * EN:Supported Location Source
 * CN:支持的定位源列表
 */
public enum MJLocationSource {
	/**
	 * Each source carries a fixed numeric code, 1 through 7, in declaration order.
	 */
	GSM_NETWORK(1),
	CDMA_NETWORK(2),//cdma基站定位
	AMAP_LOCATION(3), //高德定位
	MOJI_LOCATION(4), //自定义定位
	IP_LOCATION(5),    //ip定位
	TV_LOCATION(6),   //TV盒子定位
	EPA_LOCATION(7);  //空气定位



	private int mType;

	private MJLocationSource(int type) {
		this.mType = type;
	}
}
