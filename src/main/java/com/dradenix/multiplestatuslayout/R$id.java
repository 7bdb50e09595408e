/*
 * View ids used inside the status layouts. tv_message is required in every status view,
 * tv_retry_view enables retry, and pb_progress is the spinner restyled in light mode.
 */
package com.dradenix.multiplestatuslayout;

public final class R$id {

	public static final int content_view = 2131230801;

	//空状态下重试的按钮
	public static final int empty_retry_view = 2131230819;

	public static final int empty_view = 2131230820;


	public static final int error_retry_view = 2131230823;

	public static final int error_view = 2131230824;

	public static final int loading_view = 2131230983;

	//网络异常的重试按钮
	public static final int no_network_retry_view = 2131231011;

	//网络异常的内容展示
	public static final int no_network_view = 2131231012;

	//ProgressBar对应的id
	public static final int pb_progress = 2131231031;

	public static final int tv_close = 2131231228;
	/**
	 * 显示的内容文字id
	 */
	public static final int tv_message = 2131231275;

	/**
	 * 重试button
	 */
	public static final int tv_retry_view = 2131231297;

	/**
	 * Constants only; the class is never instantiated.
	 */
	private R$id() {

	}
}
