/*
 * Hands out in-memory counters, one per sequence name, each starting at one on its first request.
 */
package com.zenronix.unicom.service.sequence.service.impl;

import com.zenronix.unicom.service.sequence.service.interfaces.SequenceGenServ;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class SequenceGenServImpl implements SequenceGenServ {

	private final Map<String, AtomicLong> sequences = new ConcurrentHashMap<>();

	@Override
	public long nextValue(String sequenceName) {
		// computeIfAbsent creates a counter at zero once per name, so the first call returns 1 and
		// the next returns 2, and concurrent callers share one AtomicLong.
		return sequences.computeIfAbsent(sequenceName, name -> new AtomicLong()).incrementAndGet();
	}
}
