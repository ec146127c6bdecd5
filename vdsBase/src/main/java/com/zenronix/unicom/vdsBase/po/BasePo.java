/*
 * Declares an empty class with no fields or behavior.
 */
package com.zenronix.unicom.vdsBase.po;

public class BasePo {
}
