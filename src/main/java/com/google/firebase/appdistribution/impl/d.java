/*
 * Captures a kind and two untyped values and exposes them through five callback interfaces,
 * casting the values to whatever the chosen target needs. Because the fields are plain Objects,
 * each constructor call must pair the kind with values of the matching types; a mismatch appears
 * only as a ClassCastException when the callback fires. run and write ignore the kind and each
 * always calls one fixed target.
 */
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appdistribution.AppDistributionRelease;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

// The kind given at construction selects which callback runs with the two captured values
public final class d
    implements FirebaseAppDistributionLifecycleNotifier.ActivityConsumer,
        SuccessContinuation,
        OnSuccessListener,
        TaskUtils.Operation,
        TesterApiHttpClient.RequestBodyWriter {
  /**
   * Kind code read by consume, onSuccess and then, each of which maps the numbers in its own way.
   */
  public final int a;
  public final Object b;
  public final Object c;

  public d(final int kind, final Object first, final Object second) {
    a = kind;
    b = first;
    c = second;
  }

  // ActivityConsumer
  @Override
  public void consume(final Activity activity) {
    // Kind 0 routes to AabUpdater.c and any other kind to TesterSignInManager.c, with c as the
    // string argument in both.
    switch (a) {
      case 0:
        AabUpdater.c((AabUpdater) b, (String) c, activity);
        return;
      default:
        TesterSignInManager.c((TesterSignInManager) b, (String) c, activity);
        return;
    }
  }

  // OnSuccessListener
  @Override
  public void onSuccess(final Object result) {
    // Only kind 5 reaches FirebaseAppDistributionImpl.j with the success result as the release;
    // all other kinds hand b, c and the raw result to TaskUtils.b.
    switch (a) {
      case 5:
        FirebaseAppDistributionImpl.j((FirebaseAppDistributionImpl) b, (Activity) c,
            (AppDistributionReleaseInternal) result);
        return;
      default:
        TaskUtils.b((UpdateTaskImpl) b, (TaskUtils.UpdateTaskContinuation) c, result);
        return;
    }
  }

  // Operation
  @Override
  public Object run() {
    // Ignores the kind: b must be the lifecycle notifier and c a Class.
    return FirebaseAppDistributionLifecycleNotifier.a((FirebaseAppDistributionLifecycleNotifier) b, (Class) c);
  }

  // SuccessContinuation
  @Override
  public Task then(final Object result) {
    switch (a) {
      case 1:
        return ApkUpdater.g((ApkUpdater) b, (File) c, (Activity) result);
      case 2:
        return FeedbackSender.b((FeedbackSender) b, (Uri) c, (String) result);
      case 3:
        return FeedbackSender.a((FeedbackSender) b, (FeedbackTrigger) c, (String) result);
      case 4:
        {
          FirebaseAppDistributionImpl impl = (FirebaseAppDistributionImpl) b;
          AppDistributionRelease release = (AppDistributionRelease) c;
          // The argument order changes here: the activity result comes first, followed by the
          // captured release and impl.
          return FirebaseAppDistributionImpl.E((Activity) result, release, impl);
        }
      // Kinds 0 and 5, and any unmatched value, fall through to the tester API client, with c as
      // the job and the result as a List.
      default:
        return FirebaseAppDistributionTesterApiClient.b((FirebaseAppDistributionTesterApiClient) b,
            (FirebaseAppDistributionTesterApiClient.FidDependentJob) c, (List) result);
    }
  }

  // RequestBodyWriter
  @Override
  public void write(final OutputStream outputStream) throws IOException {
    // Ignores the kind: b and c must be a ContentResolver and a Uri, and any IOException from
    // writing propagates to the caller.
    TesterApiHttpClient.a((ContentResolver) b, (Uri) c, outputStream);
  }
}
