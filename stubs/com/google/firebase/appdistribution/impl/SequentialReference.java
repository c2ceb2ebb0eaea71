// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

// A value read through the executor, so reads come after earlier writes queued there.
final class SequentialReference {
  private final Executor executor;
  private volatile Object value;

  SequentialReference(Executor executor) {
    this.executor = executor;
  }

  void set(Object v) {
    value = v;
  }

  Task get() {
    TaskCompletionSource tcs = new TaskCompletionSource();
    executor.execute(new n(1, this, tcs));
    return tcs.getTask();
  }

  static void b(SequentialReference ref, TaskCompletionSource tcs) {
    tcs.setResult(ref.value);
  }
}
