/*
 * Reply bean that adds a single int, RecodTime, to codeResult.
 */
package com.garsavex.allwinner.data;

public class RecordTimeBean extends BaseEntity {
  public int RecodTime;
}
