/*
 * Builds FeedbackSender objects from a content resolver, a tester API client and a lightweight
 * executor, each drawn from a provider stored at construction. get fetches one value from every
 * provider and passes them to newInstance, which casts the client to
 * FirebaseAppDistributionTesterApiClient and calls the FeedbackSender constructor. newInstance can
 * also be called directly when the three values are already in hand.
 */
package com.google.firebase.appdistribution.impl;

import android.content.ContentResolver;

import com.google.firebase.appdistribution.impl.dagger.internal.Factory;

import java.util.concurrent.Executor;

import unnamed.Provider;

public final class FeedbackSender_Factory implements Factory<FeedbackSender> {
  private final Provider contentResolverProvider;

  private final Provider testerApiClientProvider;

  private final Provider lightweightExecutorProvider;

  public FeedbackSender_Factory(Provider contentResolverProvider,
      Provider testerApiClientProvider, Provider lightweightExecutorProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.testerApiClientProvider = testerApiClientProvider;
    this.lightweightExecutorProvider = lightweightExecutorProvider;
  }

  @Override
  public FeedbackSender get() {
    // Nothing is cached: every call queries all three providers again and returns a new
    // FeedbackSender, with the resolver and executor cast here and the client cast in newInstance.
    return newInstance((ContentResolver) contentResolverProvider.get(), testerApiClientProvider.get(), (Executor) lightweightExecutorProvider.get());
  }

  public static FeedbackSender_Factory create(Provider contentResolverProvider,
      Provider testerApiClientProvider, Provider lightweightExecutorProvider) {
    return new FeedbackSender_Factory(contentResolverProvider, testerApiClientProvider, lightweightExecutorProvider);
  }

  public static FeedbackSender newInstance(ContentResolver contentResolver,
      Object testerApiClient, Executor lightweightExecutor) {
    return new FeedbackSender(contentResolver, (FirebaseAppDistributionTesterApiClient) testerApiClient, lightweightExecutor);
  }
}
