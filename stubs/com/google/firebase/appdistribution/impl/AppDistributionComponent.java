// Stands in for the app-distribution SDK's component wiring (not served): builds its pieces for the app, through the first commit's factory.
package com.google.firebase.appdistribution.impl;

import android.app.Application;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.appdistribution.OnProgressListener;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// The app's app-distribution pieces: the tester API at testerApiUrl (its sign-in page there too), this installation's id, and the
// lifecycle notifier, which follows the app's activities.
public final class AppDistributionComponent {
  // The app's component, once its start has built one.
  static AppDistributionComponent instance;

  final Executor lightweightExecutor = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "app-distribution");
    t.setDaemon(true);
    return t;
  });
  final Executor uiThreadExecutor = TaskExecutors.MAIN_THREAD;
  final FirebaseAppDistributionTesterApiClient testerApiClient;
  final FirebaseAppDistributionImpl impl;

  private AppDistributionComponent(Application app, String testerApiUrl) {
    InstallationIds installations = new InstallationIds(app, lightweightExecutor);
    FirebaseAppDistributionLifecycleNotifier notifier = new FirebaseAppDistributionLifecycleNotifier(lightweightExecutor);
    app.registerActivityLifecycleCallbacks(notifier);
    testerApiClient = new FirebaseAppDistributionTesterApiClient(installations, new TesterApiHttpClient(testerApiUrl), lightweightExecutor);
    ReleaseIdentifier identifier = new ReleaseIdentifier(app, testerApiClient, lightweightExecutor);
    SignInStorage storage = new SignInStorage(app, lightweightExecutor);
    // The two nulls stand for the screenshot taker and the notifications manager, which only work
    // because this stub's FirebaseAppDistributionImpl never keeps them.
    impl = FirebaseAppDistributionImpl_Factory.create(() -> app,
        () -> new TesterSignInManager(testerApiUrl, installations, storage, notifier, lightweightExecutor),
        () -> new NewReleaseFetcher(app, testerApiClient, identifier),
        () -> new ApkUpdater(app, notifier, new ApkInstaller(notifier, lightweightExecutor), lightweightExecutor),
        () -> new AabUpdater(notifier, lightweightExecutor), () -> storage, () -> notifier, () -> identifier, () -> null, () -> null,
        () -> lightweightExecutor, () -> uiThreadExecutor).get();
  }

  public static AppDistributionComponent create(Application app, String testerApiUrl) {
    instance = new AppDistributionComponent(app, testerApiUrl);
    return instance;
  }

  // Asks for a newer release and offers it in the screen in front (the tester signs in first); the listeners hear the update's
  // progress and its failure.
  public void updateIfNewReleaseAvailable(OnProgressListener progress, OnFailureListener failure) {
    impl.updateIfNewReleaseAvailable().addOnProgressListener(progress).getTask().addOnFailureListener(failure);
  }
}
