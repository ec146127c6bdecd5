/*
 * Pairs a list of rows with a separately supplied integer total.
 */
package com.zenronix.unicom.webUtil;

import java.util.List;

public class Page<T> {
	public int total;
	public List<T> rows;

	public Page(int total, List<T> rows) {
		// Stored as given; nothing ties it to rows' size.
		this.total = total;
		this.rows = rows;
	}
}
