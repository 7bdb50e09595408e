/*
 * Default layout resource ids, used when the matching attribute is not set on
 * MJMultipleStatusLayout.
 */
package com.dradenix.multiplestatuslayout;

public final class R$layout {

	//空状态下的View
	public static final int msl_empty_view = 2131361894;

	//错误状态下的View
	public static final int msl_error_view = 2131361895;

	/**
	 * Default value for floatTipResId.
	 */
	public static final int msl_float_tip_view = 2131361896;

	//加载状态下View
	public static final int msl_loading_view = 2131361897;

	//网络异常状态下View
	public static final int msl_no_network_view = 2131361898;

	private R$layout() {

	}
}
