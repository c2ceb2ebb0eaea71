// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

final class ImageUtils {
  private ImageUtils() {}

  abstract static class ImageSize {
    abstract int width();

    abstract int height();
  }
}
