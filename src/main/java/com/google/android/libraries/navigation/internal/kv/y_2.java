package com.google.android.libraries.navigation.internal.kv;

/**
 * Counter with usage options.
 */
public class y_2 extends w_2 {

  /**
   * Options of this counter.
   */
  public final x_2 f;

  /**
   * Creates a new instance with the name and options of an existing instance and swaps the
   * pending count and the buckets with it.
   *
   * @param registry The registry this counter belongs to.
   * @param counter Counter to take the name and options from and to swap with.
   */
  public y_2(al_2 registry,
                         y_2 counter) {
    // The superclass constructor has already moved the pending data over. The source's options are
    // copied so the replacement keeps the same usage parameters.
    super(registry, counter);
    this.f = counter.f;
  }

  /**
   * Creates a new counter.
   * @param registry The registry this counter belongs to.
   * @param name The name of this counter.
   * @param options Usage parameters of the counter.
   */
  public y_2(
      al_2 registry, String name,
      x_2 options) {
    super(registry, name);
    // Options are stored as given, without a null check.
    this.f = options;
  }
}
