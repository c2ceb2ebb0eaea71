// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import java.io.File;
import java.util.concurrent.Executor;

// Hands a downloaded APK to the system installer from the activity in front.
class ApkInstaller {
  private final TaskCompletionSourceCache installTaskCache;
  private Activity installingActivity;

  ApkInstaller(FirebaseAppDistributionLifecycleNotifier lifecycleNotifier, Executor executor) {
    installTaskCache = new TaskCompletionSourceCache(executor);
    lifecycleNotifier.addOnActivityDestroyedListener(executor, new h(this, 0));
  }

  Task installApk(String path, Activity activity) {
    return installTaskCache.getOrCreateTaskFromCompletionSource(new g(this, path, activity, 0));
  }

  static TaskCompletionSource a(ApkInstaller installer, String path, Activity activity) {
    // The SDK starts its own install activity with the path; this stub sends the package-archive
    // view intent from the given activity.
    Intent intent = new Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    installer.installingActivity = activity;
    activity.startActivity(intent);
    return new TaskCompletionSource();
  }

  void onActivityDestroyed(Activity activity) {
    if (activity == installingActivity) {
      installingActivity = null;
      installTaskCache.setException(new FirebaseAppDistributionException("Installation canceled", Status.INSTALLATION_CANCELED));
    }
  }
}
