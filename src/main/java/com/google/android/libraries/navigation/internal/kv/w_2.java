package com.google.android.libraries.navigation.internal.kv;

import androidx.collection.e0_2;

import com.google.android.libraries.navigation.internal.le.ba_2;

import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

/**
 * Counter of named events, kept per scope and key.
 */
public class w_2 {

  /**
   * The name of this counter.
   */
  public final String a;

  /**
   * Registry where this counter is registered.
   */
  public final al_2 e;


  // Lock taken to control access to the pending count and the buckets.
  public final Object b;

  /**
   * Pending buckets of count data for different scopes.
   */
  public e0_2 c;

  // Pending count for this counter.
  public int d;

  /**
   * Creates a new counter.
   *
   * @param registry The registry this counter belongs to.
   * @param name The name of this counter.
   */
  public w_2(al_2 registry, String name) {
    this.e = registry;
    this.b = new Object();
    this.c = new e0_2(0);
    // Throws if the registry's h map already holds this name.
    if (registry.h.containsKey(name)) {
      throw new IllegalStateException("counter/histogram already exists: " + name);
    }
    this.a = name;
  }

  /**
   * Creates a new instance with the name of an existing instance and swaps the pending count
   * and the buckets with it.
   *
   * @param registry The registry this counter belongs to.
   * @param counter Counter to take the name from and to swap the pending count and buckets with.
   */
  public w_2(al_2 registry, w_2 counter) {
    this(registry, counter.a);
    // Under the source's lock, this instance takes the source's pending count and buckets. The
    // source gets this instance's empty map and a count of zero, so each pending increment is held
    // by only one of the two.
    synchronized (counter.b) {
      this.d = counter.d;
      e0_2 tmp = this.c;
      this.c = counter.c;
      counter.c = tmp;
      counter.d = 0;
    }
  }

  /**
   * Adds the delta to the given key of this counter within the specified scope.
   *
   * @param key Subkey to record the count against.
   * @param delta Delta to add to the specified key.
   * @param scope Scope in which the counter will be incremented.
   */
  public final void a(long key, long delta, ad_2 scope) {
    // A null scope is recorded under al_2.b.
    if (scope == null) {
      scope = al_2.b;
    }

    com.google.android.libraries.navigation.internal.yg.aa_2 action = new v_2(this, key, delta);

    ba_2.j(scope);
    // A scope equal to al_2.c is replaced by the registry's own scope i.
    if (al_2.c.equals(scope)) {
      scope = this.e.i;
    }

    Lock readLock = this.e.d.readLock();
    readLock.lock();
    try {
      // The read lock is released before the write lock is taken. It is taken again while the
      // write lock is still held, so the increment below still runs under the read lock.
      if (!this.e.j.contains(scope)) {
        // Upgrade to the write lock to register the scope.
        readLock.unlock();
        Lock writeLock = this.e.d.writeLock();
        writeLock.lock();
        readLock.lock();
        try {
          this.e.j.add(scope);
        } finally {
          writeLock.unlock();
        }
      }
      // The increment runs while the read lock is held, so it never overlaps a holder of the write
      // lock.
      action.a(scope);
      Future future = this.e.f;
    } finally {
      readLock.unlock();
    }
    int count = this.e.e;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AbstractCounter(");
    sb.append(a).append(")[");
    // Holding the counter's lock keeps the buckets fixed while printing. Output looks like
    // "AbstractCounter(n)[s -> [5 = 7, ], ]".
    synchronized (this.b) {
      for (int i=0; i<this.c.size(); i++) {
        androidx.collection.l_2 slice = (androidx.collection.l_2) this.c.valueAt(i);
        sb.append(this.c.keyAt(i)).append(" -> [");
        for (int j=0; j<slice.j(); j++) {
          sb.append(slice.g(j)).append(" = ").append(((long[]) slice.k(j))[0]).append(", ");
        }
        sb.append("], ");
      }
    }
    sb.append("]");
    return sb.toString();
  }

}
