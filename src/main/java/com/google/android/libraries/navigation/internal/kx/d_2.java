/*
 * When applied, wraps the second argument in an e_2 callback and passes it with the stored batch
 * to e on the result of the observer's u().
 */
package com.google.android.libraries.navigation.internal.kx;

import com.google.android.libraries.navigation.internal.lb.bd_2;

/**
 * Consumer for log errors calls.
 */
public final class d_2 implements bd_2 {

  public final h_2 a;
  public final a_2 b;

  public d_2(h_2 client, a_2 batch) {
    this.a = client;
    this.b = batch;
  }

  @Override
  public final void a(Object o, Object postApplyChange) {
    com.google.android.libraries.navigation.internal.le.k_2 observer = (i_2) o;
    e_2 callback = new e_2((com.google.android.libraries.navigation.internal.mb.r_2) postApplyChange);
    ((q_2) observer.u()).e(callback, b);
  }

}
