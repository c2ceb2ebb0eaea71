// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import com.google.firebase.appdistribution.UpdateStatus;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

// Downloads an APK release and installs it.
class ApkUpdater {
  private final Context context;
  private final FirebaseAppDistributionLifecycleNotifier lifecycleNotifier;
  private final ApkInstaller apkInstaller;
  private final Executor executor;
  private final UpdateTaskCache updateTaskCache;
  private UpdateTaskImpl cachedUpdateTask;

  ApkUpdater(Context context, FirebaseAppDistributionLifecycleNotifier lifecycleNotifier, ApkInstaller apkInstaller, Executor executor) {
    this.context = context;
    this.lifecycleNotifier = lifecycleNotifier;
    this.apkInstaller = apkInstaller;
    this.executor = executor;
    updateTaskCache = new UpdateTaskCache();
  }

  UpdateTaskImpl updateApk(AppDistributionReleaseInternal release, boolean showNotification) {
    return updateTaskCache.getOrCreateUpdateTask(new i(this, release, showNotification));
  }

  static UpdateTaskImpl d(ApkUpdater updater, AppDistributionReleaseInternal release, boolean showNotification) {
    UpdateTaskImpl task = new UpdateTaskImpl();
    updater.cachedUpdateTask = task;
    TaskUtils.runAsyncInTask(updater.executor, new i(updater, release, showNotification))
        .addOnSuccessListener(updater.executor, new j(updater, showNotification))
        .addOnFailureListener(updater.executor, new k(updater));
    return task;
  }

  // Downloads the release's APK, reporting progress; gives the file.
  static Object c(ApkUpdater updater, AppDistributionReleaseInternal release, boolean showNotification) throws FirebaseAppDistributionException {
    File file = new File(updater.context.getFilesDir(), updater.context.getPackageName() + ".apk");
    HttpURLConnection c = null;
    try {
      c = (HttpURLConnection) new URL(release.getDownloadUrl()).openConnection();
      if (c.getResponseCode() != 200) {
        throw new FirebaseAppDistributionException("Download failed with status " + c.getResponseCode(), Status.DOWNLOAD_FAILURE);
      }
      long total = c.getContentLengthLong();
      long done = 0;
      try (InputStream in = c.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) {
          out.write(buf, 0, r);
          done += r;
          updater.cachedUpdateTask.updateProgress(UpdateProgressImpl.of(done, total, UpdateStatus.DOWNLOADING));
        }
      }
      updater.cachedUpdateTask.updateProgress(UpdateProgressImpl.of(done, total, UpdateStatus.DOWNLOADED));
      return file;
    } catch (IOException e) {
      throw new FirebaseAppDistributionException("Failed to download the APK", Status.DOWNLOAD_FAILURE, null, e);
    } finally {
      if (c != null) {
        c.disconnect();
      }
    }
  }

  static void b(ApkUpdater updater, boolean showNotification, File file) {
    updater.lifecycleNotifier.getForegroundActivity()
        .onSuccessTask(updater.executor, new d(1, updater, file))
        .addOnSuccessListener(updater.executor, new k(updater))
        .addOnFailureListener(updater.executor, new i(updater, file, showNotification));
  }

  static Task g(ApkUpdater updater, File file, Activity activity) {
    if (activity == null) {
      return Tasks.forException(new FirebaseAppDistributionException("No activity to install from", Status.FOREGROUND_ACTIVITY_NOT_AVAILABLE));
    }
    return updater.apkInstaller.installApk(file.getPath(), activity);
  }

  static void e(ApkUpdater updater, Void unused) {
    updater.cachedUpdateTask.setResult();
  }

  // The download failed.
  static void a(ApkUpdater updater, Exception e) {
    UpdateProgressImpl last = (UpdateProgressImpl) updater.cachedUpdateTask.getLastProgress();
    updater.cachedUpdateTask.updateProgress(UpdateProgressImpl.of(last == null ? 0 : last.getApkBytesDownloaded(), -1, UpdateStatus.DOWNLOAD_FAILED));
    updater.cachedUpdateTask.setException(FirebaseAppDistributionExceptions.wrap(e));
  }

  // The install failed.
  static void f(ApkUpdater updater, File file, boolean showNotification, Exception e) {
    Log.e("FirebaseAppDistribution", "Failed to install " + file, e);
    updater.cachedUpdateTask.updateProgress(UpdateProgressImpl.of(file.length(), file.length(), UpdateStatus.INSTALL_FAILED));
    updater.cachedUpdateTask.setException(FirebaseAppDistributionExceptions.wrap(e));
  }
}
