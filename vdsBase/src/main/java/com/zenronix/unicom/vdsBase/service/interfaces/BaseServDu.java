/*
 * Declares two generic helpers that wrap a Pageable and an already-fetched list into a Page, with
 * identical signatures.
 */
package com.zenronix.unicom.vdsBase.service.interfaces;

import com.zenronix.unicom.vdsBase.po.Pageable;
import com.zenronix.unicom.webUtil.Page;

import java.util.List;

public interface BaseServDu {
    /**
     * 用于将分页对象和列表包装为Page<T>
     *
     * @param pageable
     */
    <T> Page<T> convertPage(Pageable<T> pageable, List<T> list);

    /**
     * 用于将分页对象和列表包装为Page<T>
     *
     * @param pageable
     */
    <T> Page<T> convertPageNew(Pageable<T> pageable, List<T> list);
}
