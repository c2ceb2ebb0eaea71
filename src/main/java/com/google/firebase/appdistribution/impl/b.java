/*
 * Binds an AabUpdater to one release so the pair can serve two roles: produce builds the
 * UpdateTaskImpl through AabUpdater.e, while run calls AabUpdater.a and lets its
 * FirebaseAppDistributionException reach the caller.
 */
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;

public final class b
    implements UpdateTaskCache.UpdateTaskProducer, TaskUtils.Operation {
  public final AabUpdater a;
  /**
   * The captured release is passed unchanged to both AabUpdater calls.
   */
  public final AppDistributionReleaseInternal b;

  public b(final AabUpdater updater, final AppDistributionReleaseInternal release) {
    a = updater;
    b = release;
  }

  // UpdateTaskProducer
  @Override
  public UpdateTaskImpl produce() {
    return AabUpdater.e(a, b);
  }

  // Operation
  @Override
  public Object run() throws FirebaseAppDistributionException {
    return AabUpdater.a(a, b);
  }
}
