/*
 * Carries the one-based page number, the page size and the total matching rows.
 */
package com.zenronix.unicom.vdsBase.po;

public class Pageable<T> {
	public int page = 1;
	public int rows;
	public int total;
}
