/*
 * Wraps one of nine static actions, each taking the two captured values, as a Runnable so it can
 * run later on whichever thread executes it. The targets span the impl, SequentialReference, both
 * caches, TaskUtils and ManagedListener. The kind must match the captured value types, or run
 * throws ClassCastException.
 */
package com.google.firebase.appdistribution.impl;

import android.app.Activity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.UpdateProgress;

// The kind given at construction selects which action runs with the two captured values
public final class n implements Runnable {
  public final int a;
  public final Object b;
  public final Object c;

  public n(final int kind, final Object first, final Object second) {
    a = kind;
    b = first;
    c = second;
  }

  // Runnable
  @Override
  public final void run() {
    // Kind 2 passes c uncast, so any result object reaches TaskCompletionSourceCache.e. Kinds 3
    // and 7 carry an exception, and kind 6 and the default carry a progress value.
    switch (a) {
      case 0:
        FirebaseAppDistributionImpl.I((FirebaseAppDistributionImpl) b, (Activity) c);
        return;
      case 1:
        SequentialReference.b((SequentialReference) b, (TaskCompletionSource) c);
        return;
      case 2:
        TaskCompletionSourceCache.e((TaskCompletionSourceCache) b, c);
        return;
      case 3:
        TaskCompletionSourceCache.b((TaskCompletionSourceCache) b, (Exception) c);
        return;
      case 4:
        TaskCompletionSourceCache.c((TaskCompletionSourceCache) b, (TaskCompletionSource) c);
        return;
      case 5:
        TaskUtils.a((TaskCompletionSource) b, (TaskUtils.Operation) c);
        return;
      case 6:
        UpdateTaskCache.e((UpdateTaskCache) b, (UpdateProgress) c);
        return;
      case 7:
        UpdateTaskCache.b((UpdateTaskCache) b, (FirebaseAppDistributionException) c);
        return;
      default:
        UpdateTaskImpl.ManagedListener.a((UpdateTaskImpl.ManagedListener) b, (UpdateProgress) c);
        return;
    }
  }
}
