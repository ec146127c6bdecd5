/*
 * Contract for producing the next long value of a named sequence.
 */
package com.zenronix.unicom.service.sequence.service.interfaces;

public interface SequenceGenServ {

	/**
	 *
	 * @param sequenceName  生成的序列名称
	 */
	public long nextValue(String sequenceName);
}
