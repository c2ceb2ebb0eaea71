// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import java.util.concurrent.Executor;

final class TaskUtils {
  private TaskUtils() {}

  interface Operation {
    Object run() throws FirebaseAppDistributionException;
  }

  interface UpdateTaskContinuation {
    UpdateTaskImpl then(Object result) throws FirebaseAppDistributionException;
  }

  // Runs the operation on the executor; its result or error completes the task.
  static Task runAsyncInTask(Executor executor, Operation operation) {
    TaskCompletionSource tcs = new TaskCompletionSource();
    executor.execute(new n(5, tcs, operation));
    return tcs.getTask();
  }

  static void a(TaskCompletionSource tcs, Operation operation) {
    try {
      tcs.setResult(operation.run());
    } catch (Throwable t) {
      tcs.setException(FirebaseAppDistributionExceptions.wrap(t));
    }
  }

  // For continueWithTask: passes a success on, and turns any failure into a FirebaseAppDistributionException.
  static Task handleTaskFailure(Task task) {
    if (task.isSuccessful()) {
      return task;
    }
    Exception e = task.getException();
    return Tasks.forException(FirebaseAppDistributionExceptions.wrap(e == null ? new IllegalStateException("Task canceled") : e));
  }

  // Chains an update task after a plain task; the new update task follows the one the continuation gives.
  static UpdateTaskImpl onSuccessUpdateTask(Task task, UpdateTaskContinuation continuation) {
    UpdateTaskImpl updateTask = new UpdateTaskImpl();
    task.addOnSuccessListener(new d(9, updateTask, continuation)).addOnFailureListener(new f(updateTask, 1));
    return updateTask;
  }

  static void b(UpdateTaskImpl updateTask, UpdateTaskContinuation continuation, Object result) {
    try {
      UpdateTaskImpl next = continuation.then(result);
      f forward = new f(updateTask, 1);
      next.addOnProgressListener(forward);
      next.getTask().addOnSuccessListener(forward).addOnFailureListener(forward);
    } catch (Throwable t) {
      updateTask.setException(FirebaseAppDistributionExceptions.wrap(t));
    }
  }
}
