/*
 * Gives a FirebaseAppDistributionImpl callbacks for four task interfaces, with the kind choosing
 * the static method in onFailure and then. produce_2 and produce ignore the kind and always call F
 * and b. Both switches share one numbering, so a kind meant for one lands in the other's default;
 * kind 3, for example, selects a in onFailure but w in then.
 */
package com.google.firebase.appdistribution.impl;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

// The kind given at construction selects which FirebaseAppDistributionImpl callback runs
public final class l
    implements SuccessContinuation,
        OnFailureListener, UpdateTaskCache.UpdateTaskProducer, TaskCache.TaskProducer {
  public final int a;
  public final FirebaseAppDistributionImpl b;

  public l(final FirebaseAppDistributionImpl impl, final int kind) {
    a = kind;
    b = impl;
  }

  // OnFailureListener
  @Override
  public void onFailure(final Exception e) {
    // Kinds 3, 5 and 7 have their own failure handlers, and every other kind, including 0 to 2, 6
    // and 8, ends in f.
    switch (a) {
      case 3:
        FirebaseAppDistributionImpl.a(b, e);
        return;
      case 5:
        FirebaseAppDistributionImpl.m(b, e);
        return;
      case 7:
        FirebaseAppDistributionImpl.A(b, e);
        return;
      default:
        FirebaseAppDistributionImpl.f(b, e);
        return;
    }
  }

  // TaskProducer
  @Override
  public Task produce_2() {
    return FirebaseAppDistributionImpl.F(b);
  }

  // SuccessContinuation
  @Override
  public Task then(final Object result) {
    // The result is cast per kind: Void for 0, 1 and the default, a release for 2, Boolean for 6
    // and Activity for 8.
    switch (a) {
      case 0:
        return FirebaseAppDistributionImpl.d(b, (Void) result);
      case 1:
        return FirebaseAppDistributionImpl.e(b, (Void) result);
      case 2:
        return FirebaseAppDistributionImpl.s(b, (AppDistributionReleaseInternal) result);
      case 6:
        return FirebaseAppDistributionImpl.y(b, (Boolean) result);
      case 8:
        return FirebaseAppDistributionImpl.v(b, (Activity) result);
      default:
        return FirebaseAppDistributionImpl.w(b, (Void) result);
    }
  }

  // UpdateTaskProducer
  @Override
  public UpdateTaskImpl produce() {
    return FirebaseAppDistributionImpl.b(b);
  }
}
