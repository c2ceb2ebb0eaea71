// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.util.concurrent.Executor;
import yo.app.R;

// The screen where the tester writes feedback on a release; its fields are filled by its members injector from the app's
// app-distribution component, and Send sends what is typed.
public class FeedbackActivity extends Activity {
  static final String RELEASE_NAME_KEY = "release_name";
  static final String INFO_TEXT_KEY = "info_text";
  static final String FEEDBACK_TRIGGER_KEY = "feedback_trigger";
  static final String SCREENSHOT_URI_KEY = "screenshot_uri";

  FeedbackSender feedbackSender;
  Executor blockingExecutor;
  Executor uiThreadExecutor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppDistributionComponent component = AppDistributionComponent.instance;
    if (component == null) {
      // No tester API is set: there is nowhere to send to.
      finish();
      return;
    }
    FeedbackActivity_MembersInjector.create(FeedbackSender_Factory.create(this::getContentResolver, () -> component.testerApiClient,
        () -> component.lightweightExecutor), () -> component.lightweightExecutor, () -> component.uiThreadExecutor).injectMembers(this);
    setContentView(R.layout.activity_feedback);
    ((TextView) findViewById(R.id.feedback_info)).setText(getIntent().getCharSequenceExtra(INFO_TEXT_KEY));
    Button send = findViewById(R.id.send_feedback);
    send.setOnClickListener(v -> {
      send.setEnabled(false);
      String screenshot = getIntent().getStringExtra(SCREENSHOT_URI_KEY);
      FeedbackTrigger trigger = FeedbackTrigger.NOTIFICATION.value.equals(getIntent().getStringExtra(FEEDBACK_TRIGGER_KEY))
          ? FeedbackTrigger.NOTIFICATION : FeedbackTrigger.CUSTOM;
      feedbackSender.sendFeedback(getIntent().getStringExtra(RELEASE_NAME_KEY), ((EditText) findViewById(R.id.feedback_text)).getText().toString(),
          screenshot == null ? null : Uri.parse(screenshot), trigger).addOnCompleteListener(uiThreadExecutor, task -> {
            Toast.makeText(this, task.isSuccessful() ? R.string.feedback_sent : R.string.feedback_not_sent, Toast.LENGTH_SHORT).show();
            if (task.isSuccessful()) {
              finish();
            } else {
              send.setEnabled(true);
            }
          });
    });
  }
}
