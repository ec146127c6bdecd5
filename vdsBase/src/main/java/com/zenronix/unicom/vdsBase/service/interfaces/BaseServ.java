/*
 * Declares a generic service contract for an entity type T. The getCondition overloads build a
 * Condition from a query string, optionally with a parameter map or a Pageable. query accepts such
 * a Condition to list entities. Every data method also takes the entity Class.
 */
package com.zenronix.unicom.vdsBase.service.interfaces;

import com.zenronix.uda.core.Condition;
import com.zenronix.unicom.vdsBase.po.Pageable;
import com.zenronix.unicom.webUtil.Page;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 基础服务接口.
 *
 */
public interface BaseServ <T> {
    /**
     * 根据传入的字符串返回Condition对象.
     *
     * @param query
     */
    public Condition getCondition(String query);


    /**
     * 根据map传入的字符串返回Condition对象.
     *
     * @param query
     * @param paramMap 参数
     */
    public Condition getCondition(String query, Map<String, Object> paramMap);


    /**
     * 根据传入的Pageable对象和查询的字符串返回Condition对象.
     *
     * @param pageable
     */
    public Condition getCondition(Pageable<T> pageable, String where);

    /**
     * 根据传入的Pageable对象和查询的字符串(map)返回Condition对象.
     *
     * @param pageable
     * @param where
     * @param paramMap
     */
    public Condition getCondition(Pageable<T> pageable, Map<String, Object> paramMap, String where);

    /**
     * 添加实体的操作.
     *
     * @param tb 添加的实体对象.
     */
    public Serializable create(Class<T> classname, T tb);


    /**
     * 查询列表的方法.
     *
     * @param condition 查询使用的Condition对象,包含查询条件.
     */
    public List<T> query(Class<T> classname, Condition condition);

    /**
     * 根据传入的id进行删除操作.
     *
     */
    Integer remove(Class<T> classname, String id);

    /**
     * 根据传入的对象进行删除操作.
     *
     * @param obj
     */
    Integer remove(Class<T> classname, T obj);

    /**
     * Updates obj as an entity of classname and returns an Integer, as the remove methods do.
     */
    public Integer update(Class<T> classname, T obj);

    /**
     * Returns Object rather than T, so callers must cast the result themselves.
     */
    public Object get(Class<T> classname, Serializable id);

    /**
     * Returns one Page of T for the where text, with sortMsg carried separately from the Pageable.
     */
    Page<T> page(Class<T> classname, Pageable<T> pageable, String where, String sortMsg);

    /**
     * Like the other page method, but paramMap supplies values for where, as in the map-based
     * getCondition.
     */
    Page<T> page(Class<T> classname, Pageable<T> pageable, Map<String, Object> paramMap, String where, String sortMsg);

    /**
     * Takes the same arguments as page without sortMsg.
     */
    Integer count(Class<T> classname, Pageable<T> pageable, String where);

    /**
     * The map-based counterpart of count, mirroring the map-based page method.
     */
    Integer count(Class<T> classname, Pageable<T> pageable, Map<String, Object> paramMap, String where);
}
