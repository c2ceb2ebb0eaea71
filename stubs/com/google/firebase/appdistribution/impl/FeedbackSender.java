// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.content.ContentResolver;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

// Sends a feedback report: create it, attach the screenshot if any, then commit it.
class FeedbackSender {
  private final ContentResolver contentResolver;
  private final FirebaseAppDistributionTesterApiClient testerApiClient;
  private final Executor lightweightExecutor;

  FeedbackSender(ContentResolver contentResolver, FirebaseAppDistributionTesterApiClient testerApiClient, Executor lightweightExecutor) {
    this.contentResolver = contentResolver;
    this.testerApiClient = testerApiClient;
    this.lightweightExecutor = lightweightExecutor;
  }

  Task sendFeedback(String releaseName, String feedbackText, Uri screenshotUri, FeedbackTrigger trigger) {
    return testerApiClient.createFeedback(releaseName, feedbackText)
        .onSuccessTask(lightweightExecutor, new d(2, this, screenshotUri))
        .onSuccessTask(lightweightExecutor, new d(3, this, trigger));
  }

  static Task b(FeedbackSender sender, Uri screenshotUri, String feedbackName) {
    if (screenshotUri == null) {
      return Tasks.forResult(feedbackName);
    }
    return sender.testerApiClient.attachScreenshot(feedbackName, sender.contentResolver, screenshotUri);
  }

  static Task a(FeedbackSender sender, FeedbackTrigger trigger, String feedbackName) {
    return sender.testerApiClient.commitFeedback(feedbackName, trigger);
  }
}
