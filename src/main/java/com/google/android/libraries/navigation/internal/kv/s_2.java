package com.google.android.libraries.navigation.internal.kv;

/**
 * Produces counters using a registry.
 */
public final class s_2 {

  // The registry to delegate to.
  public final al_2 a;

  /**
   * Creates a new factory.
   *
   * @param registry Registry to use.
   */
  public s_2(al_2 registry) {
    this.a = registry;
  }

  /**
   * Returns the counter registered under the given name, creating it if it does not exist yet.
   *
   * @param name Full name to create the counter with.
   * @param options Usage parameters of the counter.
   */
  public final y_2 a(String name, x_2 options) {
    al_2 registry = this.a;
    // The lambda runs only when the registry calls it. The cast throws ClassCastException if the
    // entry stored under this name is not an ak_2.
    return (ak_2) registry.b(name, () -> new ak_2(registry, name, options));
  }
}
