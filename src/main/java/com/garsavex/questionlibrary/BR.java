/*
 * Binding id table that holds only the catch-all id 0.
 */
package com.garsavex.questionlibrary;

public class BR {
  public static final int _all = 0;
}
