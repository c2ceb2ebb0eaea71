// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import com.google.firebase.installations.FirebaseInstallationsApi;
import java.util.concurrent.Executor;

// Signs the tester in through the browser, at {signInBaseUrl}/signin?installation={id}; signInBaseUrl is the setting that says where the sign-in page is.
class TesterSignInManager {
  private final String signInBaseUrl;
  private final FirebaseInstallationsApi installations;
  private final SignInStorage signInStorage;
  private final FirebaseAppDistributionLifecycleNotifier lifecycleNotifier;
  private final TaskCompletionSourceCache signInTaskCache;

  TesterSignInManager(String signInBaseUrl, FirebaseInstallationsApi installations, SignInStorage signInStorage,
      FirebaseAppDistributionLifecycleNotifier lifecycleNotifier, Executor executor) {
    this.signInBaseUrl = signInBaseUrl;
    this.installations = installations;
    this.signInStorage = signInStorage;
    this.lifecycleNotifier = lifecycleNotifier;
    signInTaskCache = new TaskCompletionSourceCache(executor);
  }

  Task signInTester() {
    return signInTaskCache.getOrCreateTaskFromCompletionSource(new g0(this, 0));
  }

  static TaskCompletionSource a(TesterSignInManager manager) {
    TaskCompletionSource tcs = new TaskCompletionSource();
    TaskCompletionSourceCache.c(manager.signInTaskCache, tcs);
    manager.signInStorage.getSignInStatus().onSuccessTask(new g0(manager, 0))
        .addOnFailureListener(new g(manager, "Failed to read the sign-in status", Status.UNKNOWN, 0));
    return tcs;
  }

  static Task d(TesterSignInManager manager, Boolean signedIn) {
    if (signedIn) {
      manager.signInTaskCache.setResult(null);
      return Tasks.forResult(null);
    }
    return manager.installations.getId()
        .addOnSuccessListener(new g0(manager, 1))
        .addOnFailureListener(new g(manager, "Failed to get the installation id", Status.AUTHENTICATION_FAILURE, 0));
  }

  static void f(TesterSignInManager manager, String fid) {
    String url = manager.signInBaseUrl + "/signin?installation=" + fid;
    manager.lifecycleNotifier.consumeForegroundActivity(new d(1, manager, url))
        .addOnFailureListener(new g(manager, "No activity to sign in from", Status.FOREGROUND_ACTIVITY_NOT_AVAILABLE, 0));
  }

  static void c(TesterSignInManager manager, String url, Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  static void b(TesterSignInManager manager, String message, Status status, Exception e) {
    manager.signInTaskCache.setException(new FirebaseAppDistributionException(message, status, null, e));
  }

  static void g(TesterSignInManager manager, Void unused) {
    manager.signInTaskCache.setResult(null);
  }

  static void e(Void unused) {
    Log.i("FirebaseAppDistribution", "Tester signed in");
  }
}
