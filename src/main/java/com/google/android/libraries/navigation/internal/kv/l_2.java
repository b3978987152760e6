package com.google.android.libraries.navigation.internal.kv;

/**
 * Provides trackers.
 */
public interface l_2 {

  /**
   * Creates a tracker for the given session.
   */
  com.google.android.libraries.navigation.internal.la.t_2 a(j metricsSession);
}
