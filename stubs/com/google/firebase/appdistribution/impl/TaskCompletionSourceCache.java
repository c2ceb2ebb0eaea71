// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

// Keeps one pending completion source; results and errors complete it on the executor.
final class TaskCompletionSourceCache {
  interface TaskCompletionSourceProducer {
    TaskCompletionSource produce();
  }

  private final Executor executor;
  private TaskCompletionSource cached;

  TaskCompletionSourceCache(Executor executor) {
    this.executor = executor;
  }

  synchronized Task getOrCreateTaskFromCompletionSource(TaskCompletionSourceProducer producer) {
    if (cached == null || cached.getTask().isComplete()) {
      c(this, producer.produce());
    }
    return cached.getTask();
  }

  void setResult(Object value) {
    executor.execute(new n(2, this, value));
  }

  void setException(Exception e) {
    executor.execute(new n(3, this, e));
  }

  static synchronized void c(TaskCompletionSourceCache cache, TaskCompletionSource tcs) {
    cache.cached = tcs;
  }

  static synchronized void e(TaskCompletionSourceCache cache, Object value) {
    if (cache.cached != null) {
      cache.cached.trySetResult(value);
    }
  }

  static synchronized void b(TaskCompletionSourceCache cache, Exception e) {
    if (cache.cached != null) {
      cache.cached.trySetException(e);
    }
  }
}
