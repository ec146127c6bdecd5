/*
 * Declares an empty persistent-object type that inherits all state and behaviour from BasePo.
 */
package com.zenronix.unicom.vdsBase.po;

public class Count extends BasePo {

}
