/*
 * Creates h_2 clients for a context and target qualifier and hands each one the tracker factory
 * from the supplier. Both creation methods take the same route, except that b first calls b(ar.g)
 * on the new client. The tracker factory is attached only after the client is fully built.
 */
package com.google.android.libraries.navigation.internal.kw;

import android.content.Context;

import com.google.android.libraries.navigation.internal.metrics.ar;
import com.google.android.libraries.navigation.internal.metrics.h_2;
import com.google.android.libraries.navigation.internal.metrics.l_2;
import com.google.android.libraries.navigation.internal.yg.ao_2;

/**
 * Factory for clients that attaches the supplied tracker factory, if any.
 */
public final class b_2 {

  private final com.google.android.libraries.navigation.internal.afp.a_2 a;

  /**
   * Creates factory with the default supplier.
   */
  @Deprecated
  public b_2() {
    this.a = new a_2();
  }

  /**
   * Creates factory.
   */
  public b_2(com.google.android.libraries.navigation.internal.afp.a_2 trackerSupplier) {
    this.a = trackerSupplier;
  }

  /**
   * The supplier is queried on every client creation rather than once at construction; when the
   * value it yields is null, the client gets no tracker factory.
   */
  private final void c(h_2 client) {
    l_2 trackerFactory = (l_2) ((ao_2) a.a()).f();
    if (trackerFactory != null) {
      client.a(trackerFactory);
    }
  }

  public final h_2 a(Context context, String targetQualifier) {
    h_2 client = new h_2(context, targetQualifier);
    c(client);
    return client;
  }

  public final h_2 b(Context context, String targetQualifier) {
    h_2 client = (h_2) new h_2(context, targetQualifier).b(ar.g);
    c(client);
    return client;
  }
}
