/*
 * Relays a task's outcome to one ApkUpdater: failures go to ApkUpdater.a with the exception, and a
 * Void success goes to ApkUpdater.e.
 */
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class k
    implements OnFailureListener,
        OnSuccessListener {
  public final ApkUpdater a;

  public k(final ApkUpdater updater) {
    a = updater;
  }

  // OnFailureListener
  @Override
  public void onFailure(final Exception e) {
    ApkUpdater.a(a, e);
  }

  // OnSuccessListener
  @Override
  public void onSuccess(final Object v) {
    ApkUpdater.e(a, (Void) v);
  }
}
