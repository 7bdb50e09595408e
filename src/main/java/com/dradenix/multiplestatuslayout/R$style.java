/*
 * Style resource ids, held as constants in a class that cannot be instantiated.
 */
package com.dradenix.multiplestatuslayout;

public final class R$style {

	public static final int MultipleStatusView = 2131558599;
	
	public static final int MultipleStatusView_Content = 2131558600;

	private R$style() {

	}
}
