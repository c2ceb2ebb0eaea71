/*
 * Fills the three injectable fields of a FeedbackActivity (its feedback sender and two executors)
 * from providers captured at construction. create only builds an injector around the three
 * providers; injectMembers then pulls one value from each provider and hands it to the matching
 * static setter, which assigns the activity's field directly. The static setters can also be
 * called alone to set a single field on an existing activity.
 */
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.impl.dagger.MembersInjector;

import java.util.concurrent.Executor;

import unnamed.Provider;

public final class FeedbackActivity_MembersInjector implements
    MembersInjector<FeedbackActivity> {
  private final Provider feedbackSenderProvider;

  private final Provider blockingExecutorProvider;

  private final Provider uiThreadExecutorProvider;

  public FeedbackActivity_MembersInjector(Provider feedbackSenderProvider,
      Provider blockingExecutorProvider, Provider uiThreadExecutorProvider) {
    this.feedbackSenderProvider = feedbackSenderProvider;
    this.blockingExecutorProvider = blockingExecutorProvider;
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider feedbackSenderProvider,
      Provider blockingExecutorProvider,
      Provider uiThreadExecutorProvider) {
    return new FeedbackActivity_MembersInjector(feedbackSenderProvider, blockingExecutorProvider, uiThreadExecutorProvider);
  }

  /**
   * The sender arrives typed as Object and is cast here, so a value that is not a FeedbackSender
   * throws ClassCastException at this point rather than later.
   */
  public static void injectFeedbackSender(FeedbackActivity instance, Object feedbackSender) {
    instance.feedbackSender = (FeedbackSender) feedbackSender;
  }

  public static void injectBlockingExecutor(FeedbackActivity instance,
      Executor blockingExecutor) {
    instance.blockingExecutor = blockingExecutor;
  }

  public static void injectUiThreadExecutor(FeedbackActivity instance,
      Executor uiThreadExecutor) {
    instance.uiThreadExecutor = uiThreadExecutor;
  }

  /**
   * Each call asks every provider for a value again, in sender, blocking, UI-thread order; this
   * class keeps no values of its own between calls.
   */
  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectFeedbackSender(instance, feedbackSenderProvider.get());
    injectBlockingExecutor(instance, (Executor) blockingExecutorProvider.get());
    injectUiThreadExecutor(instance, (Executor) uiThreadExecutorProvider.get());
  }
}
