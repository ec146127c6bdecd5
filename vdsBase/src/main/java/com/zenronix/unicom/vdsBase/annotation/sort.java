package com.zenronix.unicom.vdsBase.annotation;

import com.zenronix.uda.core.Sort;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于查询时排序.
  * <p>
 * 将此注解加在需要排序的词段上.
 * <p>
 * 如:
 * <pre>
 * 	@Id
	@sort
 * 	public String roleId;
 * </pre></p>
 *
 */
@Documented
@Retention (RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Inherited
public @interface sort {
	/**
	 * 返回排序方式.
	 * @return
	 *  默认为降序排列.
	 */
	Sort order() default Sort.DESC;
}
