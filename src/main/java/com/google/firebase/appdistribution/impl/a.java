/*
 * Adapts fixed static callbacks from the updater, sign-in, release and screenshot code to the Play
 * services task interfaces, so one small object can be handed to Task chains. The integer kind
 * picks the target inside onSuccess and the SuccessContinuation then. The Continuation then
 * ignores the kind and passes every finished task to TaskUtils.handleTaskFailure.
 */
package com.google.firebase.appdistribution.impl;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;

// The kind given at construction selects which callback is invoked
public final class a
    implements OnSuccessListener,
        SuccessContinuation,
        Continuation {
  /**
   * Kind code, fixed at construction and read by onSuccess and the SuccessContinuation then.
   */
  public final int a;

  public a(final int kind) {
    a = kind;
  }

  // OnSuccessListener
  @Override
  public void onSuccess(final Object result) {
    // Kind 0 goes to AabUpdater.b, and every other value falls to TesterSignInManager.e.
    switch (a) {
      case 0:
        AabUpdater.b((Void) result);
        return;
      default:
        TesterSignInManager.e((Void) result);
        return;
    }
  }

  // SuccessContinuation
  @Override
  public Task then(final Object result) throws FirebaseAppDistributionException {
    // Kinds 1, 2 and 4 are matched explicitly, while 0, 3 and any other value reach
    // ScreenshotTaker.b; the cast to Activity throws ClassCastException if the previous task
    // produced something else.
    switch (a) {
      case 1:
        return FirebaseAppDistributionImpl.i((AppDistributionReleaseInternal) result);
      case 2:
        return FirebaseAppDistributionImpl.D((Boolean) result);
      case 4:
        return NewReleaseFetcher.b((Boolean) result);
      default:
        return ScreenshotTaker.b((Activity) result);
    }
  }

  // Continuation
  @Override
  public Object then(final Task task) {
    // Whatever TaskUtils.handleTaskFailure returns becomes the continuation's value.
    return TaskUtils.handleTaskFailure(task);
  }
}
