/*
 * Holds an immutable pair of int width and height, compared and hashed by both values and printed
 * as ImageSize{width=..., height=...}.
 */
package com.google.firebase.appdistribution.impl;

final class AutoValue_ImageUtils_ImageSize extends ImageUtils.ImageSize {

  private final int width;
  private final int height;

  public AutoValue_ImageUtils_ImageSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public String toString() {
    return "ImageSize{"
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ImageUtils.ImageSize with the same width and height, read through its accessors,
    // so the concrete class of the other object does not matter.
    if (o instanceof ImageUtils.ImageSize) {
      ImageUtils.ImageSize that = (ImageUtils.ImageSize) o;
      return this.width == that.width()
          && this.height == that.height();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= width;
    h$ *= 1000003;
    h$ ^= height;
    return h$;
  }

}
