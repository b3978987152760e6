package com.google.android.libraries.navigation.internal.kv;

/**
 * Function object that increments a key of a counter within a scope.
 */
public final class v_2 implements com.google.android.libraries.navigation.internal.yg.aa_2 {

  /**
   * Counter whose buckets this instance is incrementing.
   */
  public final w_2 a;

  /**
   * Key which is being incremented.
   */
  public final long b;

  /**
   * Value which is being added.
   */
  public final long c;

  /**
   * Creates new instance.
   * @param counter Counter to increment.
   * @param key Key which is being incremented.
   * @param delta Value which is being added.
   */
  public v_2(w_2 counter, long key, long delta) {
    this.a = counter;
    this.b = key;
    this.c = delta;
  }

  @Override
  public final Object a(Object o) {
    // The result is always FALSE, whether or not the increment was kept.
    Boolean result = Boolean.FALSE;
    w_2 counter = this.a;
    Object lock = counter.b;
    long key = this.b;
    ad_2 scope = (ad_2) o;
    // The bucket map, the pending count and the count arrays all change under the counter's lock.
    // This keeps them consistent with the swap done in w_2's copy constructor.
    synchronized (lock) {
      androidx.collection.l_2 slice = (androidx.collection.l_2) counter.c.get(scope);
      if (slice == null) {
        slice = new androidx.collection.l_2(null);
        counter.c.put(scope, slice);
      }
      int pendingCount = counter.d;
      // At most 50 increments are kept pending.
      if (pendingCount < 50) {
        counter.d = pendingCount + 1;
        long[] counts = (long[]) slice.b(key);
        long delta = this.c;
        if (counts == null) {
          // A one-element array lets later increments add in place without another put. For
          // example, deltas 3 then 4 give {7}.
          slice.h(key, new long[]{delta});
        } else {
          counts[0] += delta;
        }
      }
    }
    return result;
  }
}
