/*
 * String resource ids. The layout uses loading, no_network and error_view_hint as its default
 * messages when callers give no text.
 */
package com.dradenix.multiplestatuslayout;

public final class R$string {

	public static final int app_name = 2131492924;

	public static final int click_retry = 2131492953;

	public static final int empty_data = 2131492969;

	public static final int empty_view_hint = 2131492970;

	public static final int error_view_hint = 2131492973;

	public static final int loading = 2131493017;

	//网络异常的提示
	public static final int no_network = 2131493030;

	public static final int no_network_view_hint = 2131493031;

	public static final int server_error = 2131493069;

	private R$string() {

	}
}
