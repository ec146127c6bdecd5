// Stands in for the uda library's Sort.
package com.zenronix.uda.core;

public enum Sort {
	ASC, DESC
}
