/*
 * Builds FirebaseAppDistributionImpl objects from twelve providers stored at construction: an
 * application context, nine collaborators and two executors. The constructor and create only store
 * the providers; get asks each provider for a value and forwards all twelve, in a fixed order, to
 * newInstance, which casts the untyped values to their concrete types and calls the
 * FirebaseAppDistributionImpl constructor. newInstance can be called alone with values already in
 * hand, skipping the providers.
 */
package com.google.firebase.appdistribution.impl;

import android.content.Context;

import com.google.firebase.appdistribution.impl.dagger.internal.Factory;

import java.util.concurrent.Executor;

import unnamed.Provider;

public final class FirebaseAppDistributionImpl_Factory implements
    Factory<FirebaseAppDistributionImpl> {
  private final Provider applicationContextProvider;

  private final Provider testerSignInManagerProvider;

  private final Provider newReleaseFetcherProvider;

  private final Provider apkUpdaterProvider;

  private final Provider aabUpdaterProvider;

  private final Provider signInStorageProvider;

  private final Provider lifecycleNotifierProvider;

  private final Provider releaseIdentifierProvider;

  private final Provider screenshotTakerProvider;

  private final Provider notificationsManagerProvider;

  private final Provider lightweightExecutorProvider;

  /**
   * This provider and lightweightExecutorProvider both yield plain Executor values, so only which
   * field each is stored in keeps the background executor apart from the UI-thread one.
   */
  private final Provider uiThreadExecutorProvider;

  /**
   * All twelve parameters share the raw Provider type, so swapping two arguments still compiles;
   * the mistake surfaces only as a ClassCastException in get or newInstance, or not at all when
   * the two executor providers are swapped.
   */
  public FirebaseAppDistributionImpl_Factory(Provider applicationContextProvider,
      Provider testerSignInManagerProvider, Provider newReleaseFetcherProvider,
      Provider apkUpdaterProvider, Provider aabUpdaterProvider,
      Provider signInStorageProvider,
      Provider lifecycleNotifierProvider, Provider releaseIdentifierProvider,
      Provider screenshotTakerProvider, Provider notificationsManagerProvider,
      Provider lightweightExecutorProvider, Provider uiThreadExecutorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.testerSignInManagerProvider = testerSignInManagerProvider;
    this.newReleaseFetcherProvider = newReleaseFetcherProvider;
    this.apkUpdaterProvider = apkUpdaterProvider;
    this.aabUpdaterProvider = aabUpdaterProvider;
    this.signInStorageProvider = signInStorageProvider;
    this.lifecycleNotifierProvider = lifecycleNotifierProvider;
    this.releaseIdentifierProvider = releaseIdentifierProvider;
    this.screenshotTakerProvider = screenshotTakerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.lightweightExecutorProvider = lightweightExecutorProvider;
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
  }

  @Override
  public FirebaseAppDistributionImpl get() {
    // Providers are queried left to right, context first and UI-thread executor last, and every
    // call builds a new instance from freshly fetched values; the context and both executors are
    // cast here, the rest in newInstance.
    return newInstance((Context) applicationContextProvider.get(), testerSignInManagerProvider.get(), newReleaseFetcherProvider.get(), apkUpdaterProvider.get(), aabUpdaterProvider.get(), signInStorageProvider.get(), lifecycleNotifierProvider.get(), releaseIdentifierProvider.get(), screenshotTakerProvider.get(), notificationsManagerProvider.get(), (Executor) lightweightExecutorProvider.get(), (Executor) uiThreadExecutorProvider.get());
  }

  /**
   * Does no more than the constructor; the argument order must match it exactly, for the same
   * reason that swapped Provider arguments are not caught by the compiler.
   */
  public static FirebaseAppDistributionImpl_Factory create(
      Provider applicationContextProvider,
      Provider testerSignInManagerProvider, Provider newReleaseFetcherProvider,
      Provider apkUpdaterProvider, Provider aabUpdaterProvider,
      Provider signInStorageProvider,
      Provider lifecycleNotifierProvider, Provider releaseIdentifierProvider,
      Provider screenshotTakerProvider,
      Provider notificationsManagerProvider,
      Provider lightweightExecutorProvider, Provider uiThreadExecutorProvider) {
    return new FirebaseAppDistributionImpl_Factory(applicationContextProvider, testerSignInManagerProvider, newReleaseFetcherProvider, apkUpdaterProvider, aabUpdaterProvider, signInStorageProvider, lifecycleNotifierProvider, releaseIdentifierProvider, screenshotTakerProvider, notificationsManagerProvider, lightweightExecutorProvider, uiThreadExecutorProvider);
  }

  /**
   * Nine of the parameters are typed Object and are cast in the constructor call below, so a value
   * of the wrong type throws ClassCastException there; the context and both executors arrive
   * already typed.
   */
  public static FirebaseAppDistributionImpl newInstance(Context applicationContext,
      Object testerSignInManager, Object newReleaseFetcher,
      Object apkUpdater, Object aabUpdater, Object signInStorage,
      Object lifecycleNotifier,
      Object releaseIdentifier, Object screenshotTaker,
      Object notificationsManager,
      Executor lightweightExecutor, Executor uiThreadExecutor) {
    return new FirebaseAppDistributionImpl(applicationContext, (TesterSignInManager) testerSignInManager, (NewReleaseFetcher) newReleaseFetcher, (ApkUpdater) apkUpdater, (AabUpdater) aabUpdater, (SignInStorage) signInStorage, (FirebaseAppDistributionLifecycleNotifier) lifecycleNotifier, (ReleaseIdentifier) releaseIdentifier, (ScreenshotTaker) screenshotTaker, (FirebaseAppDistributionNotificationsManager) notificationsManager, lightweightExecutor, uiThreadExecutor);
  }
}
