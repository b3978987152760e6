/*
 * Status reply that adds one AHDStatus int, zero by default, to codeResult.
 */
package com.garsavex.allwinner.data;

public class AhdStatusBean extends BaseEntity {

  public int AHDStatus = 0;

}
