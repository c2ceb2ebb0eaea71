// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.UpdateProgress;
import java.util.concurrent.Executor;

// Keeps one update task running at a time; progress and errors go to that task.
final class UpdateTaskCache {
  interface UpdateTaskProducer {
    UpdateTaskImpl produce();
  }

  private final Executor executor;
  private UpdateTaskImpl cached;

  UpdateTaskCache(Executor executor) {
    this.executor = executor;
  }

  synchronized UpdateTaskImpl getOrCreateUpdateTask(UpdateTaskProducer producer) {
    if (cached == null || cached.getTask().isComplete()) {
      cached = producer.produce();
    }
    return cached;
  }

  void setProgress(UpdateProgress progress) {
    executor.execute(new n(6, this, progress));
  }

  void setException(FirebaseAppDistributionException e) {
    executor.execute(new n(7, this, e));
  }

  static synchronized void e(UpdateTaskCache cache, UpdateProgress progress) {
    if (cache.cached != null) {
      cache.cached.updateProgress(progress);
    }
  }

  static synchronized void b(UpdateTaskCache cache, FirebaseAppDistributionException e) {
    if (cache.cached != null) {
      cache.cached.setException(e);
    }
  }
}
