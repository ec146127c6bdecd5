/*
 * Generic Hibernate data access for any entity type, run against the injected SessionFactory. It
 * builds Condition objects from HQL where-fragments and paging input, and uses them for create,
 * query, update, remove, get and count. Each query string joins the entity class name with the
 * caller's where-fragment and an optional order clause, and binds named parameters from the map.
 * page() first counts matches into pageable.total, then runs the same filter with an offset and a
 * limit, and wraps the rows with that total.
 */
package com.zenronix.unicom.vdsBase.service.impl;

import com.zenronix.uda.core.Condition;
import com.zenronix.unicom.vdsBase.annotation.sort;
import com.zenronix.unicom.vdsBase.po.Pageable;
import com.zenronix.unicom.vdsBase.service.interfaces.BaseServ;
import com.zenronix.unicom.vdsBase.service.interfaces.BaseServDu;
import com.zenronix.unicom.webUtil.Page;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class BaseServImpl<T> implements BaseServ<T>, BaseServDu {

	/**
	 * Injected by Spring; every method opens its own session or transaction, so no session state
	 * is kept between calls.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public Condition getCondition(String query) {
		// The empty map is mutable, so parameters can still be put into condition.params
		// afterwards.
		return getCondition(query, new HashMap<>());
	}

	@Override
	public Condition getCondition(String query, Map<String, Object> paramMap) {
		return new Condition(query, paramMap);
	}

	@Override
	public Condition getCondition(Pageable<T> pageable, String where) {
		return getCondition(pageable, new HashMap<>(), where);
	}

	@Override
	public Condition getCondition(Pageable<T> pageable, Map<String, Object> paramMap, String where) {
		Condition condition = getCondition(where, paramMap);
		// The offset is zero-based: page 2 with 2 rows starts at offset 2, and page 1 starts at 0;
		// rows 0 gives max 0, which query treats as unlimited.
		condition.first = (pageable.page - 1) * pageable.rows;
		condition.max = pageable.rows;
		return condition;
	}

	@Override
	public Serializable create(Class<T> classname, T tb) {
		// The transaction commits before the id is read; with assigned ids, key returns the value
		// the caller set.
		sessionFactory.inTransaction(session -> session.persist(tb));
		return key(tb);
	}

	@Override
	public List<T> query(Class<T> classname, Condition condition) {
		// The empty value keeps " order by " out of the query when nothing is added.
		StringJoiner order = new StringJoiner(", ", " order by ", "").setEmptyValue("");
		// An explicit order wins; otherwise the class's own @sort fields are used in declaration
		// order, inherited fields excluded.
		if (condition.order != null) {
			order.add(condition.order);
		} else {
			for (Field field : classname.getDeclaredFields()) {
				sort fieldSort = field.getAnnotation(sort.class);
				if (fieldSort != null) {
					order.add(field.getName() + " " + fieldSort.order());
				}
			}
		}
		// Example: "from ...Role where name <> :name order by roleId".
		String hql = "from " + classname.getName() + whereClause(condition.where) + order;
		// A zero or negative max means no row limit.
		int max = condition.max > 0 ? condition.max : Integer.MAX_VALUE;
		return sessionFactory.fromSession(session -> session.createSelectionQuery(hql, classname).setProperties(condition.params).setFirstResult(condition.first).setMaxResults(max).list());
	}

	@Override
	public Integer remove(Class<T> classname, String id) {
		String hql = "delete from " + classname.getName() + " where id = :id";
		// A bulk HQL delete returns the affected row count, 0 when no row matches.
		return sessionFactory.fromTransaction(session -> session.createMutationQuery(hql).setParameter("id", id).executeUpdate());
	}

	@Override
	public Integer remove(Class<T> classname, T obj) {
		// The identifier is turned into text, so 1L becomes "1".
		return remove(classname, String.valueOf(key(obj)));
	}

	@Override
	public Integer update(Class<T> classname, T obj) {
		return sessionFactory.fromTransaction(session -> {
			// The lookup runs in the same transaction, so an unknown id returns 0 without merging
			// anything.
			if (session.get(classname, key(obj)) == null) {
				return 0;
			}
			session.merge(obj);
			return 1;
		});
	}

	@Override
	public Object get(Class<T> classname, Serializable id) {
		// Returns null when no row has this id.
		return sessionFactory.fromSession(session -> session.get(classname, id));
	}

	@Override
	public Page<T> page(Class<T> classname, Pageable<T> pageable, String where, String sortMsg) {
		return page(classname, pageable, new HashMap<>(), where, sortMsg);
	}

	@Override
	public Page<T> page(Class<T> classname, Pageable<T> pageable, Map<String, Object> paramMap, String where, String sortMsg) {
		// Counting runs first with the same filter, so total covers all matches and not just this
		// page.
		pageable.total = count(classname, pageable, paramMap, where);
		Condition condition = getCondition(pageable, paramMap, where);
		// A null sortMsg falls back to the @sort fields.
		condition.order = sortMsg;
		return convertPage(pageable, query(classname, condition));
	}

	@Override
	public Integer count(Class<T> classname, Pageable<T> pageable, String where) {
		return count(classname, pageable, new HashMap<>(), where);
	}

	@Override
	public Integer count(Class<T> classname, Pageable<T> pageable, Map<String, Object> paramMap, String where) {
		String hql = "select count(*) from " + classname.getName() + whereClause(where);
		// count(*) yields a Long, which is narrowed to int.
		return sessionFactory.fromSession(session -> session.createSelectionQuery(hql, Long.class).setProperties(paramMap).getSingleResult().intValue());
	}

	@Override
	public <E> Page<E> convertPage(Pageable<E> pageable, List<E> list) {
		return new Page<E>(pageable.total, list);
	}

	@Override
	public <E> Page<E> convertPageNew(Pageable<E> pageable, List<E> list) {
		return convertPage(pageable, list);
	}

	private Serializable key(T entity) {
		// Reads the mapped identifier through the persistence unit util.
		return (Serializable) sessionFactory.getPersistenceUnitUtil().getIdentifier(entity);
	}

	private String whereClause(String where) {
		// A null where means no filter.
		return where == null ? "" : " where " + where;
	}
}
