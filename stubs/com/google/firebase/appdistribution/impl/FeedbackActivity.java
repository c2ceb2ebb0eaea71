// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import java.util.concurrent.Executor;

// The screen where the tester writes feedback; its fields are filled by its members injector.
public class FeedbackActivity extends Activity {
  static final String RELEASE_NAME_KEY = "com.google.firebase.appdistribution.FeedbackActivity.RELEASE_NAME";
  static final String INFO_TEXT_KEY = "com.google.firebase.appdistribution.FeedbackActivity.INFO_TEXT";
  static final String FEEDBACK_TRIGGER_KEY = "com.google.firebase.appdistribution.FeedbackActivity.FEEDBACK_TRIGGER";
  static final String SCREENSHOT_URI_KEY = "com.google.firebase.appdistribution.FeedbackActivity.SCREENSHOT_URI";

  FeedbackSender feedbackSender;
  Executor blockingExecutor;
  Executor uiThreadExecutor;
}
