package com.google.firebase.appdistribution.impl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.appdistribution.AppDistributionRelease;
import com.google.firebase.appdistribution.BinaryType;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The SDK pieces need no app services, so a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReleaseCheckTest {
  static final String RELEASES = "/v1alpha/devices/-/testerApps/1:42:android:abc/installations/fid-1/releases";
  final Executor direct = Runnable::run;
  Application app;
  TesterApiServer server;
  FirebaseAppDistributionTesterApiClient client;
  SignInStorage storage;
  FirebaseAppDistributionLifecycleNotifier notifier;
  FirebaseAppDistributionImpl impl;
  String apkHash;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    info.setLongVersionCode(100);
    info.versionName = "1.0";
    File apk = File.createTempFile("installed", ".apk");
    Files.write(apk.toPath(), new byte[] {1, 2, 3});
    app.getApplicationInfo().sourceDir = apk.getPath();
    StringBuilder sb = new StringBuilder();
    for (byte b : MessageDigest.getInstance("SHA-256").digest(new byte[] {1, 2, 3})) sb.append(String.format("%02x", b));
    apkHash = sb.toString();

    server = new TesterApiServer();
    FirebaseOptions options = new FirebaseOptions.Builder().setApplicationId("1:42:android:abc").setApiKey("key").setProjectId("proj").build();
    client = new FirebaseAppDistributionTesterApiClient(options, server, new TesterApiHttpClient(server.url(), "key"), direct);
    ReleaseIdentifier identifier = new ReleaseIdentifier(app, client, direct);
    NewReleaseFetcher fetcher = new NewReleaseFetcher(app, client, identifier);
    storage = new SignInStorage(app, direct);
    notifier = new FirebaseAppDistributionLifecycleNotifier(direct);
    TesterSignInManager signIn = new TesterSignInManager(server.url(), "1:42:android:abc", server, storage, notifier, direct);
    impl = FirebaseAppDistributionImpl_Factory.create(() -> app, () -> signIn, () -> fetcher, () -> null, () -> null, () -> storage,
        () -> notifier, () -> identifier, () -> null, () -> null, () -> direct, () -> direct).get();
    TesterApiServer.await(storage.setSignInStatus(true));
  }

  @After
  public void tearDown() {
    server.server.stop(0);
  }

  private void serveRelease(String buildVersion, String hash) {
    server.answer(RELEASES, 200, "{\"releases\":[{\"displayVersion\":\"0.9\",\"buildVersion\":\"90\",\"binaryType\":\"APK\"},"
        + "{\"displayVersion\":\"2.0\",\"buildVersion\":\"" + buildVersion + "\",\"releaseNotes\":\"Fixes\",\"binaryType\":\"APK\","
        + "\"apkHash\":\"" + hash + "\",\"latest\":true}]}");
  }

  @Test
  public void newerServedReleaseIsReported() throws Exception {
    serveRelease("101", "other");
    AppDistributionRelease r = (AppDistributionRelease) TesterApiServer.await(impl.checkForNewRelease());
    assertEquals("2.0", r.getDisplayVersion());
    assertEquals(101, r.getVersionCode());
    assertEquals("Fixes", r.getReleaseNotes());
    assertEquals(BinaryType.APK, r.getBinaryType());
    assertEquals("GET " + RELEASES + " token-1 ", server.requests.get(0));
  }

  @Test
  public void sameOrOlderBuildReportsNone() throws Exception {
    serveRelease("100", apkHash);
    assertNull(TesterApiServer.await(impl.checkForNewRelease()));
    serveRelease("99", "other");
    assertNull(TesterApiServer.await(impl.checkForNewRelease()));
    // Same build version but another APK: a new release.
    serveRelease("100", "other");
    assertEquals(100, ((AppDistributionRelease) TesterApiServer.await(impl.checkForNewRelease())).getVersionCode());
    // An AAB of the same build is new only under another display version.
    server.answer(RELEASES, 200, "{\"releases\":[{\"displayVersion\":\"1.0\",\"buildVersion\":\"100\",\"binaryType\":\"AAB\"}]}");
    assertNull(TesterApiServer.await(impl.checkForNewRelease()));
    server.answer(RELEASES, 200, "{\"releases\":[{\"displayVersion\":\"1.1\",\"buildVersion\":\"100\",\"binaryType\":\"AAB\"}]}");
    assertEquals(BinaryType.AAB, ((AppDistributionRelease) TesterApiServer.await(impl.checkForNewRelease())).getBinaryType());
  }

  @Test
  public void failuresReportTheirStatus() throws Exception {
    assertEquals(Status.UNKNOWN, checkFails(500, "oops").getStatus());
    assertEquals(Status.AUTHENTICATION_FAILURE, checkFails(401, "{}").getStatus());
    FirebaseAppDistributionException e = checkFails(403,
        "{\"error\":{\"details\":[{\"links\":[{\"description\":\"Enable it\",\"url\":\"http://help/x\"}]}]}}");
    assertEquals(Status.API_DISABLED, e.getStatus());
    assertTrue(e.getMessage().endsWith("\nEnable it: http://help/x"));
    // A tester who is not signed in fails before any call.
    TesterApiServer.await(storage.setSignInStatus(false));
    int before = server.requests.size();
    assertEquals(Status.AUTHENTICATION_FAILURE, checkFails(200, "{}").getStatus());
    assertEquals(before, server.requests.size());
  }

  private FirebaseAppDistributionException checkFails(int code, String body) {
    server.answer(RELEASES, code, body);
    try {
      TesterApiServer.await(impl.checkForNewRelease());
    } catch (Exception e) {
      return (FirebaseAppDistributionException) e;
    }
    throw new AssertionError("check did not fail");
  }

  @Test
  public void feedbackIsCreatedWithScreenshotAndCommitted() throws Exception {
    server.answer("/v1alpha/releases/r1/feedbackReports", 200, "{\"name\":\"feedback/f1\"}");
    server.answer("/upload/v1alpha/feedback/f1:uploadArtifact?type=SCREENSHOT", 200, "{}");
    server.answer("/v1alpha/feedback/f1:commit?trigger=custom", 200, "{}");
    File shot = File.createTempFile("shot", ".png");
    Files.write(shot.toPath(), "PNGDATA".getBytes());
    FeedbackActivity activity = new FeedbackActivity();
    FeedbackActivity_MembersInjector.create(FeedbackSender_Factory.create(() -> app.getContentResolver(), () -> client, () -> direct),
        () -> direct, () -> direct).injectMembers(activity);
    TesterApiServer.await(activity.feedbackSender.sendFeedback("releases/r1", "Nice", Uri.fromFile(shot), FeedbackTrigger.CUSTOM));
    assertEquals("POST /v1alpha/releases/r1/feedbackReports token-1 {\"feedbackText\":\"Nice\"}", server.requests.get(0));
    assertEquals("POST /upload/v1alpha/feedback/f1:uploadArtifact?type=SCREENSHOT token-1 PNGDATA", server.requests.get(1));
    assertEquals("POST /v1alpha/feedback/f1:commit?trigger=custom token-1 ", server.requests.get(2));
  }

  @Test
  public void feedbackFlowOpensTheFeedbackScreenForTheInstalledRelease() throws Exception {
    server.answer("/v1alpha/projects/proj/installations/fid-1/releases:find?apkHash=" + apkHash, 200, "{\"release\":\"releases/r7\"}");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    notifier.onActivityResumed(host);
    TesterApiServer.await(impl.startFeedback("Tell us", null, FeedbackTrigger.NOTIFICATION));
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("releases/r7", started.getStringExtra(FeedbackActivity.RELEASE_NAME_KEY));
    assertEquals("notification", started.getStringExtra(FeedbackActivity.FEEDBACK_TRIGGER_KEY));
    // With the release unknown to the server the flow fails and opens nothing.
    server.answer("/v1alpha/projects/proj/installations/fid-1/releases:find?apkHash=" + apkHash, 200, "{}");
    try {
      TesterApiServer.await(impl.startFeedback("Tell us", null, FeedbackTrigger.NOTIFICATION));
      fail();
    } catch (FirebaseAppDistributionException e) {
      assertEquals(Status.UNKNOWN, e.getStatus());
    }
    assertNull(shadowOf(host).getNextStartedActivity());
  }
}
