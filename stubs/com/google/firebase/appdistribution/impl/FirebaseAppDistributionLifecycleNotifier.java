// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Follows the app's activities: which one is in front, and which get destroyed.
class FirebaseAppDistributionLifecycleNotifier implements Application.ActivityLifecycleCallbacks {
  interface OnActivityDestroyedListener {
    void onDestroyed(Activity activity);
  }

  interface ActivityConsumer {
    void consume(Activity activity);
  }

  interface ActivityFunction {
    Object apply(Activity activity) throws FirebaseAppDistributionException;
  }

  interface NullableActivityFunction {
    Object apply(Activity activity) throws FirebaseAppDistributionException;
  }

  private final Executor executor;
  private final List<Object[]> destroyedListeners = new ArrayList<>();
  private final List<TaskCompletionSource<Activity>> waiting = new ArrayList<>();
  private Activity currentActivity;

  FirebaseAppDistributionLifecycleNotifier(Executor executor) {
    this.executor = executor;
  }

  synchronized void addOnActivityDestroyedListener(Executor listenerExecutor, OnActivityDestroyedListener listener) {
    destroyedListeners.add(new Object[] {listenerExecutor, listener});
  }

  // The activity in front; with none (at the app's start, say), the next one to come to the front.
  Task getForegroundActivity() {
    return TaskUtils.runAsyncInTask(executor, new d(0, this, null)).onSuccessTask(executor, activity -> activity != null ? Tasks.forResult(activity) : nextActivity());
  }

  private synchronized Task nextActivity() {
    if (currentActivity != null) {
      return Tasks.forResult(currentActivity);
    }
    TaskCompletionSource<Activity> next = new TaskCompletionSource<>();
    waiting.add(next);
    return next.getTask();
  }

  Task consumeForegroundActivity(ActivityConsumer consumer) {
    return getForegroundActivity().onSuccessTask(new e(consumer, 1));
  }

  static synchronized Object a(FirebaseAppDistributionLifecycleNotifier notifier, Class excluded) {
    Activity a = notifier.currentActivity;
    return a != null && excluded != null && excluded.isInstance(a) ? null : a;
  }

  static Task b(ActivityConsumer consumer, Activity activity) throws FirebaseAppDistributionException {
    consumer.consume(requireActivity(activity));
    return Tasks.forResult(null);
  }

  static Task d(NullableActivityFunction fn, Activity activity) throws FirebaseAppDistributionException {
    return Tasks.forResult(fn.apply(activity));
  }

  static Task e(ActivityFunction fn, Activity activity) throws FirebaseAppDistributionException {
    return Tasks.forResult(fn.apply(requireActivity(activity)));
  }

  private static Activity requireActivity(Activity activity) throws FirebaseAppDistributionException {
    if (activity == null) {
      throw new FirebaseAppDistributionException("No foreground activity available", Status.FOREGROUND_ACTIVITY_NOT_AVAILABLE);
    }
    return activity;
  }

  @Override
  public synchronized void onActivityResumed(Activity activity) {
    currentActivity = activity;
    for (TaskCompletionSource<Activity> next : waiting) {
      next.trySetResult(activity);
    }
    waiting.clear();
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    List<Object[]> copy;
    synchronized (this) {
      if (currentActivity == activity) {
        currentActivity = null;
      }
      copy = new ArrayList<>(destroyedListeners);
    }
    for (Object[] l : copy) {
      ((Executor) l[0]).execute(() -> ((OnActivityDestroyedListener) l[1]).onDestroyed(activity));
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle state) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
