// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Tells which release is installed, by the SHA-256 hash of the installed APK.
class ReleaseIdentifier {
  private final Context context;
  private final FirebaseAppDistributionTesterApiClient testerApiClient;
  private final java.util.concurrent.Executor executor;

  ReleaseIdentifier(Context context, FirebaseAppDistributionTesterApiClient testerApiClient, java.util.concurrent.Executor executor) {
    this.context = context;
    this.testerApiClient = testerApiClient;
    this.executor = executor;
  }

  Task extractApkHash() {
    return TaskUtils.runAsyncInTask(executor, new e(this, 0));
  }

  // The installed release's name on the tester API.
  Task identifyRelease() {
    return extractApkHash().onSuccessTask(executor, new b0(testerApiClient));
  }

  static Object a(ReleaseIdentifier identifier) throws FirebaseAppDistributionException {
    String path = identifier.context.getApplicationInfo().sourceDir;
    try (InputStream in = new FileInputStream(path)) {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] buf = new byte[8192];
      for (int r; (r = in.read(buf)) > 0; ) {
        digest.update(buf, 0, r);
      }
      StringBuilder sb = new StringBuilder();
      for (byte x : digest.digest()) {
        sb.append(String.format("%02x", x));
      }
      return sb.toString();
    } catch (IOException | NoSuchAlgorithmException | RuntimeException e) {
      throw new FirebaseAppDistributionException("Could not hash the installed APK", Status.UNKNOWN, null, e);
    }
  }
}
