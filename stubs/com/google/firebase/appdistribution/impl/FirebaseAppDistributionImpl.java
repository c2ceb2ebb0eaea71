// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appdistribution.AppDistributionRelease;
import com.google.firebase.appdistribution.BinaryType;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import java.util.concurrent.Executor;

// The SDK's entry: release checks, updates with confirmation dialogs, and the feedback flow.
class FirebaseAppDistributionImpl {
  private static final String TAG = "FirebaseAppDistribution";

  private final TesterSignInManager testerSignInManager;
  private final NewReleaseFetcher newReleaseFetcher;
  private final ApkUpdater apkUpdater;
  private final AabUpdater aabUpdater;
  private final SignInStorage signInStorage;
  private final FirebaseAppDistributionLifecycleNotifier lifecycleNotifier;
  private final ReleaseIdentifier releaseIdentifier;
  private final Executor lightweightExecutor;
  private final Executor uiThreadExecutor;
  private final UpdateTaskCache updateTaskCache;
  private AppDistributionReleaseInternal cachedNewRelease;
  private TaskCompletionSource<Boolean> signInConfirmation;
  private TaskCompletionSource<Void> updateConfirmation;
  private AlertDialog signInDialog;
  private AlertDialog updateDialog;

  /**
   * The application context, the screenshot taker and the notifications manager are accepted here
   * but never stored, so this stub can neither capture a screenshot of the screen in front nor
   * post a feedback notification, unlike the SDK's public feedback calls: startFeedback takes a
   * screenshot before it opens the feedback screen, and showFeedbackNotification posts a
   * notification.
   */
  FirebaseAppDistributionImpl(Context applicationContext, TesterSignInManager testerSignInManager, NewReleaseFetcher newReleaseFetcher,
      ApkUpdater apkUpdater, AabUpdater aabUpdater, SignInStorage signInStorage, FirebaseAppDistributionLifecycleNotifier lifecycleNotifier,
      ReleaseIdentifier releaseIdentifier, ScreenshotTaker screenshotTaker, FirebaseAppDistributionNotificationsManager notificationsManager,
      Executor lightweightExecutor, Executor uiThreadExecutor) {
    this.testerSignInManager = testerSignInManager;
    this.newReleaseFetcher = newReleaseFetcher;
    this.apkUpdater = apkUpdater;
    this.aabUpdater = aabUpdater;
    this.signInStorage = signInStorage;
    this.lifecycleNotifier = lifecycleNotifier;
    this.releaseIdentifier = releaseIdentifier;
    this.lightweightExecutor = lightweightExecutor;
    this.uiThreadExecutor = uiThreadExecutor;
    updateTaskCache = new UpdateTaskCache();
    lifecycleNotifier.addOnActivityDestroyedListener(uiThreadExecutor, new h(this, 1));
  }

  // ---- release check (the first commit's lambdas name these steps; nothing in this build starts one) ----

  static Task F(FirebaseAppDistributionImpl impl) {
    return impl.signInStorage.getSignInStatus()
        .onSuccessTask(impl.lightweightExecutor, new a(4))
        .onSuccessTask(impl.lightweightExecutor, new l(impl, 0))
        .addOnFailureListener(impl.lightweightExecutor, new l(impl, 3))
        .continueWithTask(impl.lightweightExecutor, new a(0));
  }

  static Task d(FirebaseAppDistributionImpl impl, Void unused) {
    return impl.newReleaseFetcher.checkForNewRelease().onSuccessTask(impl.lightweightExecutor, new l(impl, 2));
  }

  static Task s(FirebaseAppDistributionImpl impl, AppDistributionReleaseInternal release) {
    synchronized (impl) {
      impl.cachedNewRelease = release;
    }
    return Tasks.forResult(release == null ? null : release.toPublic());
  }

  static void a(FirebaseAppDistributionImpl impl, Exception e) {
    Log.e(TAG, "Failed to check for a new release", e);
  }

  // ---- update: sign in (after the tester agrees), confirm the new release, then download/redirect ----

  UpdateTaskImpl updateIfNewReleaseAvailable() {
    return updateTaskCache.getOrCreateUpdateTask(new l(this, 0));
  }

  static UpdateTaskImpl b(FirebaseAppDistributionImpl impl) {
    Task confirmed = impl.signInStorage.getSignInStatus()
        .onSuccessTask(impl.uiThreadExecutor, new l(impl, 6))
        .onSuccessTask(impl.lightweightExecutor, new l(impl, 1))
        .onSuccessTask(impl.lightweightExecutor, new l(impl, 4))
        .addOnFailureListener(impl.lightweightExecutor, new l(impl, 0));
    return TaskUtils.onSuccessUpdateTask(confirmed, unused -> impl.updateApp(true));
  }

  static Task y(FirebaseAppDistributionImpl impl, Boolean signedIn) {
    if (signedIn) {
      return Tasks.forResult(null);
    }
    impl.signInConfirmation = new TaskCompletionSource<>();
    impl.lifecycleNotifier.getForegroundActivity().addOnSuccessListener(impl.uiThreadExecutor, activity -> impl.uiThreadExecutor.execute(new n(0, impl, activity)));
    return impl.signInConfirmation.getTask().onSuccessTask(new a(2));
  }

  // Shows the sign-in confirmation dialog.
  static void I(FirebaseAppDistributionImpl impl, Activity activity) {
    impl.signInDialog = new AlertDialog.Builder(activity)
        .setTitle("Welcome to App Distribution")
        .setMessage("Sign in to get updates of this app")
        .setPositiveButton("Continue", new o(impl, 2))
        .setNegativeButton("Not now", new o(impl, 3))
        .create();
    impl.signInDialog.show();
  }

  static void l(FirebaseAppDistributionImpl impl, DialogInterface dialog, int which) {
    impl.signInConfirmation.trySetResult(true);
  }

  static void o(FirebaseAppDistributionImpl impl, DialogInterface dialog, int which) {
    impl.signInConfirmation.trySetResult(false);
  }

  static Task D(Boolean confirmed) {
    if (!confirmed) {
      return Tasks.forException(new FirebaseAppDistributionException("Tester canceled the sign-in", Status.AUTHENTICATION_CANCELED));
    }
    return Tasks.forResult(null);
  }

  static Task e(FirebaseAppDistributionImpl impl, Void unused) {
    return impl.testerSignInManager.signInTester();
  }

  static Task w(FirebaseAppDistributionImpl impl, Void unused) {
    return impl.lifecycleNotifier.getForegroundActivity().onSuccessTask(impl.uiThreadExecutor, new l(impl, 8));
  }

  static Task v(FirebaseAppDistributionImpl impl, Activity activity) {
    impl.updateConfirmation = new TaskCompletionSource<>();
    impl.newReleaseFetcher.checkForNewRelease()
        .onSuccessTask(new a(1))
        .addOnSuccessListener(impl.uiThreadExecutor, new d(5, impl, activity))
        .addOnFailureListener(impl.lightweightExecutor, new l(impl, 5));
    return impl.updateConfirmation.getTask();
  }

  static Task i(AppDistributionReleaseInternal release) throws FirebaseAppDistributionException {
    if (release == null) {
      throw new FirebaseAppDistributionException("No new release is available", Status.UPDATE_NOT_AVAILABLE);
    }
    return Tasks.forResult(release);
  }

  static void j(FirebaseAppDistributionImpl impl, Activity activity, AppDistributionReleaseInternal release) {
    synchronized (impl) {
      impl.cachedNewRelease = release;
    }
    Tasks.forResult(activity).onSuccessTask(impl.uiThreadExecutor, new d(4, impl, release.toPublic()));
  }

  // Shows the update confirmation dialog for the release.
  static Task E(Activity activity, AppDistributionRelease release, FirebaseAppDistributionImpl impl) {
    if (activity == null) {
      return Tasks.forException(new FirebaseAppDistributionException("No activity to ask from", Status.FOREGROUND_ACTIVITY_NOT_AVAILABLE));
    }
    String notes = release.getReleaseNotes();
    impl.updateDialog = new AlertDialog.Builder(activity)
        .setTitle("New version available")
        .setMessage("Version " + release.getDisplayVersion() + " (" + release.getVersionCode() + ")" + (notes == null ? "" : "\n\n" + notes))
        .setPositiveButton("Update", new o(impl, 0))
        .setNegativeButton("Not now", new o(impl, 1))
        .create();
    impl.updateDialog.show();
    return Tasks.forResult(null);
  }

  static void n(FirebaseAppDistributionImpl impl, DialogInterface dialog, int which) {
    impl.updateConfirmation.trySetResult(null);
  }

  static void H(FirebaseAppDistributionImpl impl, DialogInterface dialog, int which) {
    impl.updateConfirmation.trySetException(new FirebaseAppDistributionException("Update canceled", Status.INSTALLATION_CANCELED));
  }

  static void m(FirebaseAppDistributionImpl impl, Exception e) {
    if (impl.updateConfirmation != null) {
      impl.updateConfirmation.trySetException(FirebaseAppDistributionExceptions.wrap(e));
    }
  }

  static void f(FirebaseAppDistributionImpl impl, Exception e) {
    Log.e(TAG, "Update did not start", e);
  }

  synchronized UpdateTaskImpl updateApp(boolean showNotification) {
    AppDistributionReleaseInternal release = cachedNewRelease;
    if (release == null) {
      UpdateTaskImpl failed = new UpdateTaskImpl();
      failed.setException(new FirebaseAppDistributionException("No new release is available", Status.UPDATE_NOT_AVAILABLE));
      return failed;
    }
    return release.getBinaryType() == BinaryType.AAB ? aabUpdater.updateAab(release) : apkUpdater.updateApk(release, showNotification);
  }

  void onActivityDestroyed(Activity activity) {
    if (signInDialog != null && signInDialog.getOwnerActivity() == activity) {
      signInDialog.dismiss();
      signInConfirmation.trySetException(new FirebaseAppDistributionException("Sign-in dialog closed", Status.AUTHENTICATION_CANCELED));
    }
    if (updateDialog != null && updateDialog.getOwnerActivity() == activity) {
      updateDialog.dismiss();
      updateConfirmation.trySetException(new FirebaseAppDistributionException("Update dialog closed", Status.INSTALLATION_CANCELED));
    }
  }

  // ---- feedback: find the installed release, open the feedback screen (the first commit's lambdas name these steps; nothing in this build starts one) ----

  static Task k(FirebaseAppDistributionImpl impl, CharSequence infoText, Uri screenshotUri, FeedbackTrigger trigger, Void unused) {
    return impl.releaseIdentifier.identifyRelease().onSuccessTask(impl.lightweightExecutor, new m(impl, infoText, screenshotUri, trigger, 1));
  }

  static Task t(FirebaseAppDistributionImpl impl, CharSequence infoText, Uri screenshotUri, FeedbackTrigger trigger, String releaseName) {
    if (releaseName == null) {
      return Tasks.forException(new FirebaseAppDistributionException("The installed release is not known to the tester API", Status.UNKNOWN));
    }
    return impl.lifecycleNotifier.consumeForegroundActivity(new m(infoText, screenshotUri, trigger, releaseName));
  }

  static void z(String releaseName, CharSequence infoText, FeedbackTrigger trigger, Uri screenshotUri, Activity activity) {
    Intent intent = new Intent(activity, FeedbackActivity.class)
        .putExtra(FeedbackActivity.RELEASE_NAME_KEY, releaseName)
        .putExtra(FeedbackActivity.INFO_TEXT_KEY, infoText)
        .putExtra(FeedbackActivity.FEEDBACK_TRIGGER_KEY, trigger.value);
    if (screenshotUri != null) {
      intent.putExtra(FeedbackActivity.SCREENSHOT_URI_KEY, screenshotUri.toString());
    }
    activity.startActivity(intent);
  }

  static void A(FirebaseAppDistributionImpl impl, Exception e) {
    Log.e(TAG, "Failed to start the feedback flow", e);
  }
}
