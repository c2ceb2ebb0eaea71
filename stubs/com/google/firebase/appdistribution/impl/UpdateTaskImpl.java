// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.appdistribution.OnProgressListener;
import com.google.firebase.appdistribution.UpdateProgress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// An update's task with progress reports; listeners get each progress on their executor.
final class UpdateTaskImpl {
  private final TaskCompletionSource<Void> tcs = new TaskCompletionSource<>();
  private final List<ManagedListener> listeners = new ArrayList<>();
  private UpdateProgress lastProgress;

  Task<Void> getTask() {
    return tcs.getTask();
  }

  UpdateProgress getLastProgress() {
    return lastProgress;
  }

  UpdateTaskImpl addOnProgressListener(OnProgressListener listener) {
    return addOnProgressListener(TaskExecutors.MAIN_THREAD, listener);
  }

  synchronized UpdateTaskImpl addOnProgressListener(Executor executor, OnProgressListener listener) {
    listeners.add(new ManagedListener(executor, listener));
    return this;
  }

  synchronized void updateProgress(UpdateProgress progress) {
    lastProgress = progress;
    for (ManagedListener l : listeners) {
      l.executor.execute(new n(8, l, progress));
    }
  }

  void setResult() {
    tcs.trySetResult(null);
  }

  void setException(Exception e) {
    tcs.trySetException(e);
  }

  static void a(UpdateTaskImpl task, Void unused) {
    task.setResult();
  }

  static final class ManagedListener {
    final Executor executor;
    final OnProgressListener listener;

    ManagedListener(Executor executor, OnProgressListener listener) {
      this.executor = executor;
      this.listener = listener;
    }

    static void a(ManagedListener l, UpdateProgress progress) {
      l.listener.onProgressUpdate(progress);
    }
  }
}
