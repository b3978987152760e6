/*
 * Base for reply beans; codeResult starts at -1, which is distinct from zero.
 */
package com.garsavex.allwinner.data;

public class BaseEntity {
  public int codeResult = -1;
}
