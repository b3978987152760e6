package com.google.android.libraries.navigation.internal.kv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ado.da_2;
import com.google.android.libraries.navigation.internal.le.ba_2;
import com.google.android.libraries.navigation.internal.yg.bs;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reporter that keeps a list of listeners shared by all instances and a list of listeners
 * of its own.
 */
public final class k_2 extends e_2 {

  /**
   * Listeners shared by all instances.
   */
  public static final List o = new CopyOnWriteArrayList<>();

  /**
   * Listeners specific to this instance.
   */
  public final List p = new CopyOnWriteArrayList<>();

  public k_2(Context context, String targetQualifier, EnumSet flags,
      l_2 trackerFactory, bs clock,
      n_2 playLog) {
    super(context, targetQualifier, flags, trackerFactory, clock, playLog);
  }

  /**
   * Adds listener to the front of the shared listeners.
   */
  public static void g(i_2 listener) {
    // Inserting at index 0 puts the newest shared listener first, so listeners are visited newest
    // first. Each add copies the backing array, so a loop already running over the list does not
    // see the new listener.
    o.add(0, listener);
  }

  @Deprecated
  public final j e(da_2 incompleteLogEvent) {
    ba_2.j(incompleteLogEvent);

    // The session is tied both to this reporter and to the given event.
    return new j(this, incompleteLogEvent);
  }

  /**
   * Adds listener specific to this instance to the front of the listener list.
   */
  public final void f(i_2 listener) {
    // Same newest-first order as the shared list.
    p.add(0, listener);
  }
}
