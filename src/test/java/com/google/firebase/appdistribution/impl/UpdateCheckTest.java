/*
 * Starts the whole app under Robolectric through Application subclasses that prepare its settings
 * and static state before YoWindowApplication.onCreate runs. TesterApp opens a TesterApiServer,
 * serves one release, and stores the server's address, a signed-in flag and the installation id,
 * so the app's start performs the update check against it. PlainApp clears the static component
 * and the in-progress flag so the start sees no tester API. The server is kept in a static field
 * so tests can read the recorded requests, and it is closed after each test.
 */
package com.google.firebase.appdistribution.impl;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppDistributionState;
import weather.WeatherServer;
import yo.app.R;
import yo.host.YoWindowApplication;

// The update check from the app's start, and the feedback screen, against a tester API on 127.0.0.1.
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
  /**
   * Static because TesterApp's onCreate creates it before any test method runs; it stays null
   * under PlainApp.
   */
  static TesterApiServer server;

  // The app as Android starts it, with its settings written first: the tester API's address, a signed-in tester, a known installation id.
  public static class TesterApp extends YoWindowApplication {
    @Override
    public void onCreate() {
      try {
        server = new TesterApiServer();
      } catch (Exception e) {
        // onCreate cannot throw a checked exception, so a failure to open the server is wrapped.
        throw new IllegalStateException(e);
      }
      // This is the release the first test expects in the dialog, as "Version 2.0 (101)" with the
      // notes "Fixes".
      server.answer("/installations/fid-1/releases", 200,
          "{\"releases\":[{\"displayVersion\":\"2.0\",\"buildVersion\":\"101\",\"releaseNotes\":\"Fixes\",\"binaryType\":\"APK\"}]}");
      // commit writes synchronously, so the address is stored before super.onCreate reads it.
      getSharedPreferences(AppDistributionState.PREFS, 0).edit().putString(AppDistributionState.KEY_TESTER_API, server.url()).commit();
      getSharedPreferences(SignInStorage.PREFS_NAME, 0).edit().putBoolean(SignInStorage.SIGNIN_TAG, true).commit();
      getSharedPreferences(InstallationIds.PREFS_NAME, 0).edit().putString(InstallationIds.ID_KEY, "fid-1").commit();
      // The flag is static, and a previous test in the same JVM may have left it set.
      AppDistributionState.isUpdateInProgress = false;
      super.onCreate();
    }
  }

  // The app started with no tester API address (what the earlier tests in this JVM left is cleared first).
  public static class PlainApp extends YoWindowApplication {
    @Override
    public void onCreate() {
      // Clears what an earlier TesterApp start in this JVM created, so the result depends only on
      // this start.
      AppDistributionComponent.instance = null;
      AppDistributionState.isUpdateInProgress = false;
      super.onCreate();
    }
  }

  @After
  public void stop() {
    // The null check covers PlainApp tests, which never create a server.
    if (server != null) server.server.stop(0);
    server = null;
  }

  /**
   * Matches the method followed by a space, so only exact methods count; the copy is made under
   * the same lock the handler uses.
   */
  static List<String> requests(String method) {
    List<String> list = new ArrayList<>();
    synchronized (server.requests) {
      for (String r : server.requests) if (r.startsWith(method + " ")) list.add(r);
    }
    return list;
  }

  @Test
  @Config(application = TesterApp.class)
  public void theStartAsksTheTesterApiAndOffersTheNewerReleaseInTheFirstScreen() throws Exception {
    // Already set during the application's onCreate, before any activity exists.
    assertTrue(AppDistributionState.isUpdateInProgress);
    Robolectric.buildActivity(Activity.class).setup();
    WeatherServer.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    // Exactly one GET was made; the recorded header field holds fid-1, and the empty body leaves a
    // trailing space.
    assertEquals(List.of("GET /installations/fid-1/releases fid-1 "), requests("GET"));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("New version available", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
    // The message is built as "Version displayVersion (buildVersion)", then a blank line, then the
    // release notes.
    assertEquals("Version 2.0 (101)\n\nFixes", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
    // Declining fails the update, which ThrowingHelper hears.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // The test ends once the flag clears, since runUntil keeps waiting until then.
    WeatherServer.runUntil(() -> !AppDistributionState.isUpdateInProgress);
  }

  @Test
  @Config(application = PlainApp.class)
  public void withoutTheTesterApiAddressTheStartAsksNothing() {
    Robolectric.buildActivity(Activity.class).setup();
    // No component is created when no tester API address is stored.
    assertNull(AppDistributionComponent.instance);
    assertFalse(AppDistributionState.isUpdateInProgress);
  }

  @Test
  @Config(application = TesterApp.class)
  public void feedbackScreenSendsWhatIsTypedWithTheScreenshot() throws Exception {
    // The create call returns the name feedback/f1, and the screenshot and commit paths are
    // expected to be built from it.
    server.answer("/releases/r1/feedback", 200, "{\"name\":\"feedback/f1\"}");
    server.answer("/feedback/f1/screenshot", 200, "{}");
    server.answer("/feedback/f1/commit?trigger=custom", 200, "{}");
    File shot = File.createTempFile("shot", ".png");
    // The bytes only need to be recorded as the screenshot body, so they are not a real PNG.
    Files.write(shot.toPath(), "PNGDATA".getBytes());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
        .putExtra(FeedbackActivity.RELEASE_NAME_KEY, "releases/r1").putExtra(FeedbackActivity.INFO_TEXT_KEY, "Tell us")
        .putExtra(FeedbackActivity.FEEDBACK_TRIGGER_KEY, "custom").putExtra(FeedbackActivity.SCREENSHOT_URI_KEY, Uri.fromFile(shot).toString());
    FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    ((EditText) activity.findViewById(R.id.feedback_text)).setText("Nice");
    activity.findViewById(R.id.send_feedback).performClick();
    // The activity finishes only after the send completes, so this waits for all three requests.
    WeatherServer.runUntil(activity::isFinishing);
    assertEquals("Feedback sent", ShadowToast.getTextOfLatestToast());
    // The order is create with the typed text, then upload of the screenshot, then commit with the
    // trigger taken from the intent extra as a query parameter.
    assertEquals(List.of("POST /releases/r1/feedback fid-1 {\"feedbackText\":\"Nice\"}", "POST /feedback/f1/screenshot fid-1 PNGDATA",
        "POST /feedback/f1/commit?trigger=custom fid-1 "), requests("POST"));
  }
}
