/*
 * Two callbacks through which an adapter is handed an m_2 instance.
 */
package com.google.android.libraries.navigation.internal.mw;

public interface j {
  void a(m_2 binding);

  void b(m_2 binding);
}
