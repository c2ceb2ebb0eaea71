/*
 * Continuation that carries one release into a NewReleaseFetcher step, with the kind deciding
 * whether the prior result is read as a String or as a Boolean.
 */
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

// The kind given at construction selects which fetcher step runs
public final class c0 implements SuccessContinuation {
  public final int a;
  public final AppDistributionReleaseInternal b;

  public c0(final AppDistributionReleaseInternal release, final int kind) {
    a = kind;
    b = release;
  }

  // SuccessContinuation
  @Override
  public final Task then(final Object result) {
    // Kind 0 expects a String and calls d, and every other kind expects a Boolean and calls c, so
    // a mismatched kind surfaces as a ClassCastException.
    switch (a) {
      case 0:
        return NewReleaseFetcher.d(b, (String) result);
      default:
        return NewReleaseFetcher.c(b, (Boolean) result);
    }
  }
}
