/*
 * Binds an ApkUpdater, a value and a flag for three ApkUpdater callbacks. The value is read as a
 * File in onFailure and as an AppDistributionReleaseInternal in produce and run, so an instance
 * works only through the interfaces that match what was captured. The flag passes unchanged into
 * each call.
 */
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import java.io.File;

public final class i
    implements UpdateTaskCache.UpdateTaskProducer, TaskUtils.Operation, OnFailureListener {
  public final ApkUpdater a;
  public final Object b;
  public final boolean c;

  public i(final ApkUpdater updater, final Object value, final boolean flag) {
    a = updater;
    b = value;
    c = flag;
  }

  // OnFailureListener
  @Override
  public void onFailure(final Exception e) {
    ApkUpdater.f(a, (File) b, c, e);
  }

  // UpdateTaskProducer
  @Override
  public UpdateTaskImpl produce() {
    return ApkUpdater.d(a, (AppDistributionReleaseInternal) b, c);
  }

  // Operation
  @Override
  public Object run() throws FirebaseAppDistributionException {
    return ApkUpdater.c(a, (AppDistributionReleaseInternal) b, c);
  }
}
