/*
 * Holds a tester API client for two steps: as a FidDependentJob it forwards the token and fid to
 * the client's static d, and as a continuation it looks up a release by the APK hash the previous
 * task produced.
 */
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;

public final class b0
    implements FirebaseAppDistributionTesterApiClient.FidDependentJob,
        SuccessContinuation {
  public final FirebaseAppDistributionTesterApiClient a;

  public b0(final FirebaseAppDistributionTesterApiClient client) {
    a = client;
  }

  // FidDependentJob
  @Override
  public Object run(final String authToken, final String fid) throws FirebaseAppDistributionException {
    return FirebaseAppDistributionTesterApiClient.d(a, authToken, fid);
  }

  // SuccessContinuation
  @Override
  public Task then(final Object apkHash) {
    // The previous result must be a String, and the task returned by findReleaseUsingApkHash
    // becomes the continuation's outcome, so its success or failure carries down the chain.
    return a.findReleaseUsingApkHash((String) apkHash);
  }
}
