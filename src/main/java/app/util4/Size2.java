package app.util4;

/** A two-dimensional size. */
public final class Size2 {
  /** The width dimension of the size. */
  public final int width;
  /** The height dimension of the size. */
  public final int height;

  /**
   * Stores both values as given, with no range check.
   */
  public Size2(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
