/*
 * Captures a text, a URI and a FeedbackTrigger for feedback steps, with b holding either a string
 * or a FirebaseAppDistributionImpl depending on the constructor. The first constructor stores a
 * string and fixes the kind at 2, for use as an ActivityConsumer. The second stores the impl for
 * the continuation, which casts b to that type.
 */
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class m
    implements SuccessContinuation,
        FirebaseAppDistributionLifecycleNotifier.ActivityConsumer {
  public final int a;
  public final Object b;
  public final CharSequence c;
  public final Uri d;
  public final FeedbackTrigger e;

  public m(final CharSequence sequence, final Uri uri, final FeedbackTrigger trigger, final String value) {
    // The kind is set to 2 here, although consume, the method that reads this constructor's
    // string, does not look at the kind.
    a = 2;
    this.b = value;
    this.c = sequence;
    this.e = trigger;
    this.d = uri;
  }

  // ActivityConsumer
  @Override
  public void consume(final Activity activity) {
    FirebaseAppDistributionImpl.z((String) b, c, e, d, activity);
  }

  // SuccessContinuation
  @Override
  public Task then(final Object result) {
    FirebaseAppDistributionImpl impl = (FirebaseAppDistributionImpl) b;
    // Kind 0 expects a Void result and calls k, and any other kind expects a String and calls t,
    // both with the captured text, URI and trigger.
    switch (a) {
      case 0:
        return FirebaseAppDistributionImpl.k(impl, c, d, e, (Void) result);
      default:
        return FirebaseAppDistributionImpl.t(impl, c, d, e, (String) result);
    }
  }

  public m(final FirebaseAppDistributionImpl impl, final CharSequence sequence, final Uri uri, final FeedbackTrigger trigger, final int kind) {
    a = kind;
    b = impl;
    c = sequence;
    d = uri;
    e = trigger;
  }
}
