/*
 * Routes task events to a single TesterSignInManager. onSuccess uses the kind: 0 treats the result
 * as Void for g, and anything else treats it as a String for f. then always passes a Boolean
 * result to d, and produce always obtains a completion source from TesterSignInManager.a, both
 * without consulting the kind.
 */
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g0
    implements OnSuccessListener,
        SuccessContinuation, TaskCompletionSourceCache.TaskCompletionSourceProducer {
  public final int a;
  public final TesterSignInManager b;

  public g0(final TesterSignInManager manager, final int kind) {
    a = kind;
    b = manager;
  }

  // OnSuccessListener
  @Override
  public void onSuccess(final Object result) {
    switch (a) {
      case 0:
        TesterSignInManager.g(b, (Void) result);
        return;
      default:
        TesterSignInManager.f(b, (String) result);
        return;
    }
  }

  // SuccessContinuation
  @Override
  public Task then(final Object result) {
    return TesterSignInManager.d(b, (Boolean) result);
  }

  // TaskCompletionSourceProducer
  @Override
  public TaskCompletionSource produce() {
    return TesterSignInManager.a(b);
  }
}
