// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import com.google.firebase.appdistribution.UpdateStatus;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

// Updates an AAB release by sending the tester to the store page its download link redirects to.
class AabUpdater {
  private final FirebaseAppDistributionLifecycleNotifier lifecycleNotifier;
  private final Executor executor;
  private final UpdateTaskCache updateTaskCache;
  private UpdateTaskImpl cachedUpdateTask;

  AabUpdater(FirebaseAppDistributionLifecycleNotifier lifecycleNotifier, Executor executor) {
    this.lifecycleNotifier = lifecycleNotifier;
    this.executor = executor;
    updateTaskCache = new UpdateTaskCache();
  }

  UpdateTaskImpl updateAab(AppDistributionReleaseInternal release) {
    return updateTaskCache.getOrCreateUpdateTask(new b(this, release));
  }

  static UpdateTaskImpl e(AabUpdater updater, AppDistributionReleaseInternal release) {
    UpdateTaskImpl task = new UpdateTaskImpl();
    updater.cachedUpdateTask = task;
    TaskUtils.runAsyncInTask(updater.executor, new b(updater, release))
        .onSuccessTask(updater.executor, new e(updater, 0))
        .addOnSuccessListener(updater.executor, new a(0))
        .addOnFailureListener(updater.executor, new f(task, 0));
    return task;
  }

  // The address the download link redirects to.
  static Object a(AabUpdater updater, AppDistributionReleaseInternal release) throws FirebaseAppDistributionException {
    HttpURLConnection c = null;
    try {
      c = (HttpURLConnection) new URL(release.getDownloadUrl()).openConnection();
      c.setInstanceFollowRedirects(false);
      String location = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
      if (location == null) {
        throw new FirebaseAppDistributionException("No redirect for the AAB download link", Status.DOWNLOAD_FAILURE);
      }
      return location;
    } catch (IOException e) {
      throw new FirebaseAppDistributionException("Failed to fetch the AAB redirect", Status.NETWORK_FAILURE, null, e);
    } finally {
      if (c != null) {
        c.disconnect();
      }
    }
  }

  static Task d(AabUpdater updater, String redirectUrl) {
    return updater.lifecycleNotifier.consumeForegroundActivity(new d(0, updater, redirectUrl));
  }

  static void c(AabUpdater updater, String redirectUrl, Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)));
    updater.cachedUpdateTask.updateProgress(UpdateProgressImpl.of(-1, -1, UpdateStatus.REDIRECTED_TO_PLAY));
    updater.cachedUpdateTask.setResult();
  }

  static void b(Void unused) {
    Log.i("FirebaseAppDistribution", "Tester sent to the store page");
  }

  static void f(UpdateTaskImpl task, Exception e) {
    task.setException(FirebaseAppDistributionExceptions.wrap(e));
  }
}
