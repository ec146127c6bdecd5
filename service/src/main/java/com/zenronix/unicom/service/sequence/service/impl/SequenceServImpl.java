/*
 * Gets the next long value of a named sequence by passing the name unchanged to an injected
 * SequenceGenServ, which produces the value.
 */
package com.zenronix.unicom.service.sequence.service.impl;

import com.zenronix.unicom.service.sequence.service.interfaces.SequenceGenServ;
import com.zenronix.unicom.service.sequence.service.interfaces.SequenceServ;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

public class SequenceServImpl implements SequenceServ {

    /**
     * Spring fills this by field injection, and genSequence needs it set before any call.
     */
    @Autowired
    private SequenceGenServ sequenceGenServ;

    private volatile Map<String, SequenceGenServImpl> sequencesMap = new ConcurrentHashMap<String, SequenceGenServImpl>();

    /**
     * 取序列的下一个值
     * @param seqName   生成的序列名称
     */
    @Override
    public long genSequence(String seqName) {
        return sequenceGenServ.nextValue(seqName);
    }



}
