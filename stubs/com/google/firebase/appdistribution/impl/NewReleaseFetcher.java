// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appdistribution.BinaryType;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;

// Asks the tester API for the newest release and keeps it only when it differs from the installed build.
class NewReleaseFetcher {
  private final Context context;
  private final FirebaseAppDistributionTesterApiClient testerApiClient;
  private final ReleaseIdentifier releaseIdentifier;
  private final TaskCache taskCache = new TaskCache();

  NewReleaseFetcher(Context context, FirebaseAppDistributionTesterApiClient testerApiClient, ReleaseIdentifier releaseIdentifier) {
    this.context = context;
    this.testerApiClient = testerApiClient;
    this.releaseIdentifier = releaseIdentifier;
  }

  // The new release, or null when the installed build is the newest.
  Task checkForNewRelease() {
    return taskCache.getOrCreateTask(new d0(this));
  }

  static Task a(NewReleaseFetcher fetcher) {
    return fetcher.testerApiClient.fetchNewRelease().onSuccessTask(new d0(fetcher));
  }

  static Task e(NewReleaseFetcher fetcher, AppDistributionReleaseInternal release) throws FirebaseAppDistributionException {
    if (release == null) {
      return Tasks.forResult(null);
    }
    PackageInfo info = fetcher.installedPackage();
    long installed = info.getLongVersionCode();
    long offered = Long.parseLong(release.getBuildVersion());
    if (offered != installed) {
      return Tasks.forResult(offered > installed ? release : null);
    }
    if (release.getBinaryType() == BinaryType.AAB) {
      return Tasks.forResult(release.getDisplayVersion().equals(info.versionName)).onSuccessTask(new c0(release, 1));
    }
    return fetcher.releaseIdentifier.extractApkHash().onSuccessTask(new c0(release, 0));
  }

  private PackageInfo installedPackage() throws FirebaseAppDistributionException {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new FirebaseAppDistributionException("Installed package not found", Status.UNKNOWN, null, e);
    }
  }

  // Same build version: an APK release is new only when its hash differs from the installed APK's.
  static Task d(AppDistributionReleaseInternal release, String installedApkHash) {
    return Tasks.forResult(installedApkHash.equals(release.getApkHash()) ? null : release);
  }

  // Same build version: an AAB release is new only when its display version differs.
  static Task c(AppDistributionReleaseInternal release, Boolean sameDisplayVersion) {
    return Tasks.forResult(sameDisplayVersion ? null : release);
  }

  // Fails a check for a tester who is not signed in.
  static Task b(Boolean signedIn) throws FirebaseAppDistributionException {
    if (!signedIn) {
      throw new FirebaseAppDistributionException("Tester is not signed in", Status.AUTHENTICATION_FAILURE);
    }
    return Tasks.forResult(null);
  }
}
