/*
 * Runs BaseServImpl against an in-memory H2 database through a Spring context, covering create,
 * update, get, a paged query, a filtered page, remove and count on one small entity.
 */
package com.zenronix.unicom.vdsBase.service.impl;

import static org.junit.Assert.assertEquals;

import com.zenronix.unicom.vdsBase.annotation.sort;
import com.zenronix.unicom.vdsBase.po.Pageable;
import com.zenronix.unicom.webUtil.Page;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import java.util.Map;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class BaseServImplTest {

	@Entity
	public static class Role {
		@Id
		@sort
		public long roleId;
		public String name;
	}

	private static Role role(long roleId, String name) {
		Role role = new Role();
		role.roleId = roleId;
		role.name = name;
		return role;
	}

	@Test
	public void storesQueriesPagesAndRemoves() {
		// hbm2ddl "create" builds the table from Role at startup.
		SessionFactory factory = new Configuration().addAnnotatedClass(Role.class).setProperty("hibernate.connection.url", "jdbc:h2:mem:t").setProperty("hibernate.hbm2ddl.auto", "create").buildSessionFactory();
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		// The registered factory fills BaseServImpl's autowired field.
		context.registerBean(SessionFactory.class, () -> factory);
		context.register(BaseServImpl.class);
		context.refresh();
		BaseServImpl<Role> serv = context.getBean(BaseServImpl.class);
		for (long id = 1; id <= 3; id++) {
			assertEquals(id, serv.create(Role.class, role(id, "r" + id)));
		}
		assertEquals(1, (int) serv.update(Role.class, role(2, "two")));
		assertEquals("two", ((Role) serv.get(Role.class, 2L)).name);
		assertEquals(0, (int) serv.update(Role.class, role(9, "none")));

		Pageable<Role> pageable = new Pageable<>();
		pageable.page = 2;
		pageable.rows = 2;
		// The offset is (2-1)*2 = 2 with at most 2 rows, ordered by the @sort field; only one of
		// the three rows remains.
		assertEquals(1, serv.query(Role.class, serv.getCondition(pageable, null)).get(0).roleId);

		// A new Pageable has rows 0, so there is no limit; excluding "two" leaves roles 1 and 3,
		// ordered by roleId.
		Page<Role> page = serv.page(Role.class, new Pageable<>(), Map.of("name", "two"), "name <> :name", "roleId");
		assertEquals(2, page.total);
		assertEquals(3, page.rows.get(1).roleId);

		// Only the id of the passed object matters for removal.
		assertEquals(1, (int) serv.remove(Role.class, role(1, null)));
		// A null where counts every remaining row.
		assertEquals(2, (int) serv.count(Role.class, new Pageable<>(), null));
	}
}
