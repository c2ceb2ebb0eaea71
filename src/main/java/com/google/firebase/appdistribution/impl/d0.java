package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;

/**
 * Both roles run against the same fetcher.
 */
public final class d0 implements TaskCache.TaskProducer, SuccessContinuation {
  public final NewReleaseFetcher a;

  public d0(final NewReleaseFetcher fetcher) {
    a = fetcher;
  }

  // TaskProducer
  @Override
  public Task produce_2() {
    return NewReleaseFetcher.a(a);
  }

  // SuccessContinuation
  @Override
  public Task then(final Object result) throws FirebaseAppDistributionException {
    return NewReleaseFetcher.e(a, (AppDistributionReleaseInternal) result);
  }
}
