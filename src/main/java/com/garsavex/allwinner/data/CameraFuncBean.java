/*
 * Reply bean that adds a single string field, whose name is String.
 */
package com.garsavex.allwinner.data;

public class CameraFuncBean extends BaseEntity {
  public String String;
}
