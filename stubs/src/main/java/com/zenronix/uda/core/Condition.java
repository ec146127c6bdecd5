// Stands in for the uda library's Condition.
package com.zenronix.uda.core;

import java.util.Map;

public class Condition {
	public String where;
	public Map<String, Object> params;
	public String order;
	public int first;
	public int max;

	public Condition(String where, Map<String, Object> params) {
		this.where = where;
		this.params = params;
	}
}
