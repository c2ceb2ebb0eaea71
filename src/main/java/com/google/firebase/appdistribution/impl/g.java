/*
 * Packs two untyped values, a string and a kind behind four callback interfaces. Each interface
 * reads c and d as different types, so the meaning of those fields depends on the interface the
 * instance is used through. The sign-in failure handler, the installer's completion-source
 * producer and the Operation ignore the kind; only the FidDependentJob run branches on it.
 */
package com.google.firebase.appdistribution.impl;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.installations.InstallationTokenResult;

public final class g implements TaskCompletionSourceCache.TaskCompletionSourceProducer, TaskUtils.Operation, FirebaseAppDistributionTesterApiClient.FidDependentJob,
        OnFailureListener {
  /**
   * Read only by run(String, String).
   */
  public final int a;
  /**
   * Cast to TesterSignInManager, ApkInstaller, the tester API client or a FidDependentJob,
   * depending on which interface method runs.
   */
  public final Object c;
  public final String b;
  /**
   * Cast to a failure Status, an Activity, a FeedbackTrigger or String, or an
   * InstallationTokenResult, depending on which interface method runs.
   */
  public final Object d;

  public g(final Object first, final String value, final Object second, final int kind) {
    a = kind;
    c = first;
    b = value;
    d = second;
  }

  // OnFailureListener
  @Override
  public void onFailure(final Exception e) {
    TesterSignInManager manager = (TesterSignInManager) c;
    FirebaseAppDistributionException.Status status = (FirebaseAppDistributionException.Status) d;
    // The captured string and status are passed on together with the exception.
    TesterSignInManager.b(manager, b, status, e);
  }

  // TaskCompletionSourceProducer
  @Override
  public TaskCompletionSource produce() {
    ApkInstaller installer = (ApkInstaller) c;
    Activity activity = (Activity) d;
    return ApkInstaller.a(installer, b, activity);
  }

  // FidDependentJob
  @Override
  public Object run(final String authToken, final String fid) throws FirebaseAppDistributionException {
    FirebaseAppDistributionTesterApiClient client = (FirebaseAppDistributionTesterApiClient) c;
    // Kind 2 sends d as a FeedbackTrigger to f, and any other kind treats d as a String and calls
    // h.
    switch (a) {
      case 2:
        return FirebaseAppDistributionTesterApiClient.f(client, b, (FeedbackTrigger) d, authToken, fid);
      default:
        return FirebaseAppDistributionTesterApiClient.h(client, b, (String) d, authToken, fid);
    }
  }

  // Operation
  @Override
  public Object run() throws FirebaseAppDistributionException {
    FirebaseAppDistributionTesterApiClient.FidDependentJob job = (FirebaseAppDistributionTesterApiClient.FidDependentJob) c;
    InstallationTokenResult tokenResult = (InstallationTokenResult) d;
    // Runs the captured job through the client's static a with the string b and the token result;
    // exceptions from it propagate out of run.
    return FirebaseAppDistributionTesterApiClient.a(job, b, tokenResult);
  }
}
