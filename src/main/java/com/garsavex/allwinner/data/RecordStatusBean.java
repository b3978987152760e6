/*
 * Reply bean that adds one int recording flag to codeResult.
 */
package com.garsavex.allwinner.data;

public class RecordStatusBean extends BaseEntity {
  //1 ：  录像开始
  // 0：  录像停止
  public int RecodStatus;
}
