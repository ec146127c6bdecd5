/*
 * Checks that sequences obtained through a Spring context count separately per name and each
 * starts at one.
 */
package com.zenronix.unicom.service.sequence.service.impl;

import static org.junit.Assert.assertEquals;

import com.zenronix.unicom.service.sequence.service.interfaces.SequenceServ;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class SequenceServImplTest {

	@Test
	public void countsEachNameFromOne() {
		// Both implementation classes are registered, and the bean is fetched by its SequenceServ
		// interface.
		SequenceServ serv = new AnnotationConfigApplicationContext(SequenceServImpl.class, SequenceGenServImpl.class).getBean(SequenceServ.class);
		assertEquals(1, serv.genSequence("a"));
		assertEquals(2, serv.genSequence("a"));
		// A new name gets its own count, so "b" returns 1 even after "a" has reached 2.
		assertEquals(1, serv.genSequence("b"));
	}
}
