/*
 * Caller-facing contract for getting the next value of a named sequence.
 */
package com.zenronix.unicom.service.sequence.service.interfaces;

public interface SequenceServ {

	public long genSequence(String seqName);
}
