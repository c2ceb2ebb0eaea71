/*
 * Carries one captured value and a kind, and serves as a continuation, an Operation, a
 * SharedPreferences function and a request body writer. Only then consults the kind. apply, run
 * and write each have one fixed target and cast the value to SignInStorage, ReleaseIdentifier or a
 * byte array, so the value's type must match whichever interface the instance is used through.
 */
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import java.io.IOException;
import java.io.OutputStream;

// The kind given at construction selects which callback runs with the captured value
public final class e
    implements SuccessContinuation,
        TaskUtils.Operation,
        SignInStorage.SharedPreferencesFunction,
        TesterApiHttpClient.RequestBodyWriter {
  /**
   * Read only by then.
   */
  public final int a;
  public final Object b;

  public e(final Object value, final int kind) {
    a = kind;
    b = value;
  }

  // SharedPreferencesFunction
  @Override
  public Object apply(final SharedPreferences preferences) {
    return SignInStorage.c((SignInStorage) b, preferences);
  }

  // Operation
  @Override
  public Object run() throws FirebaseAppDistributionException {
    return ReleaseIdentifier.a((ReleaseIdentifier) b);
  }

  // SuccessContinuation
  @Override
  public Task then(final Object result) throws FirebaseAppDistributionException {
    // Kinds 1 to 3 pass the activity from the previous task to a lifecycle-notifier helper,
    // together with the captured consumer or function whose type the kind dictates.
    switch (a) {
      case 0:
        return AabUpdater.d((AabUpdater) b, (String) result);
      case 1:
        return FirebaseAppDistributionLifecycleNotifier.b((FirebaseAppDistributionLifecycleNotifier.ActivityConsumer) b, (Activity) result);
      case 2:
        return FirebaseAppDistributionLifecycleNotifier.d((FirebaseAppDistributionLifecycleNotifier.NullableActivityFunction) b, (Activity) result);
      case 3:
        return FirebaseAppDistributionLifecycleNotifier.e((FirebaseAppDistributionLifecycleNotifier.ActivityFunction) b, (Activity) result);
      // Kind 4 and any value outside 0 to 3 reach ScreenshotTaker.c with the result cast to
      // Bitmap.
      default:
        return ScreenshotTaker.c((ScreenshotTaker) b, (Bitmap) result);
    }
  }

  // RequestBodyWriter
  @Override
  public void write(final OutputStream outputStream) throws IOException {
    // b must be a byte array here, and it is written to the stream through TesterApiHttpClient.b.
    TesterApiHttpClient.b((byte[]) b, outputStream);
  }
}
