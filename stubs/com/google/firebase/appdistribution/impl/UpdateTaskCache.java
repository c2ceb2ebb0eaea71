// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.UpdateProgress;

// Keeps one update task running at a time; progress and errors go to that task.
final class UpdateTaskCache {
  interface UpdateTaskProducer {
    UpdateTaskImpl produce();
  }

  private UpdateTaskImpl cached;

  synchronized UpdateTaskImpl getOrCreateUpdateTask(UpdateTaskProducer producer) {
    if (cached == null || cached.getTask().isComplete()) {
      cached = producer.produce();
    }
    return cached;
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
