/*
 * Each index constant points into the MJMultipleStatusLayout array, so it must match its
 * attribute's position there.
 */
package com.dradenix.multiplestatuslayout;

public final class R$styleable {

	public static final int MJMultipleStatusLayout_emptyView = 0;

	/**
	 * Error 错误界面的样式
	 */
	public static final int MJMultipleStatusLayout_errorView = 1;

	public static final int MJMultipleStatusLayout_isLightMode = 2;

	/**
	 * 页面加载时候的样式
	 */
	public static final int MJMultipleStatusLayout_loadingView = 3;

	/**
	 * 网络错误的界面样式
	 */
	public static final int MJMultipleStatusLayout_noNetworkView = 4;

	public static final int MJMultipleStatusLayout_primaryColor = 5;

	/**
	 * This order fixes the indexes above: isLightMode sits at position 2, for example. Reordering
	 * the array breaks every TypedArray lookup in the layout's constructor.
	 */
	public static final int[] MJMultipleStatusLayout = new int[]{R$attr.emptyView, R$attr.errorView, R$attr.isLightMode, R$attr.loadingView, R$attr.noNetworkView, R$attr.primaryColor};

	private R$styleable() {

	}
}
