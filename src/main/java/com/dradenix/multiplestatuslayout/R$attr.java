/*
 * Integer ids for the layout's six custom XML attributes. R$styleable lists them in the order its
 * index constants depend on.
 */
package com.dradenix.multiplestatuslayout;

public final class R$attr {

	//空界面的view
	public static final int emptyView = 2130903216;

	//错误界面的view
	public static final int errorView = 2130903218;

	//是否用了浅色主题
	public static final int isLightMode = 2130903265;

	//加载的View
	public static final int loadingView = 2130903340;

	//网络错误的view
	public static final int noNetworkView = 2130903371;

	//主题色
	public static final int primaryColor = 2130903401;

	/**
	 * The private constructor keeps this a holder of static constants only.
	 */
	private R$attr() {

	}
}
