// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.Task;

// Hands out the running task while it is not complete, else starts a new one.
final class TaskCache {
  interface TaskProducer {
    Task produce_2();
  }

  private Task cached;

  synchronized Task getOrCreateTask(TaskProducer producer) {
    if (cached == null || cached.isComplete()) {
      cached = producer.produce_2();
    }
    return cached;
  }
}
