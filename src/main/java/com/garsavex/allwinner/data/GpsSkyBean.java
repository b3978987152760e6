/*
 * Reply that maps the capitalised JSON keys String and Signal onto lowercase fields.
 */
package com.garsavex.allwinner.data;

import com.google.gson.annotations.SerializedName;

public class GpsSkyBean extends BaseEntity {
  @SerializedName("String")
  public String string;
  @SerializedName("Signal")
  public String signal;
}
