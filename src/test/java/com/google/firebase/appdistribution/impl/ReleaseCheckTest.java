/*
 * Drives NewReleaseFetcher through a real tester API client and HTTP client that talk to a
 * TesterApiServer on loopback. setUp gives the installed app version code 100, version name 1.0,
 * and a temporary APK whose SHA-256 hex is kept in apkHash. Each check sets the server's answer
 * for the releases path and then awaits checkForNewRelease on the main looper. newBuild turns the
 * result into its build number, or -1 when no new release is offered. Failing checks are caught,
 * and their FirebaseAppDistributionException status and message are compared.
 */
package com.google.firebase.appdistribution.impl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import org.robolectric.RuntimeEnvironment;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The release check's rules, on pieces built by hand; the SDK pieces need no app services, so a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReleaseCheckTest {
  /**
   * The path includes fid-1 because TesterApiServer.getId answers with that installation id.
   */
  static final String RELEASES = "/installations/fid-1/releases";
  /**
   * Runs each submitted task at once on the calling thread, so no background pool is involved.
   */
  final Executor direct = Runnable::run;
  Application app;
  TesterApiServer server;
  NewReleaseFetcher fetcher;
  String apkHash;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    // Version code 100 and name 1.0 are what every served release is compared against.
    info.setLongVersionCode(100);
    info.versionName = "1.0";
    File apk = File.createTempFile("installed", ".apk");
    Files.write(apk.toPath(), new byte[] {1, 2, 3});
    // The temporary APK becomes the app's source file, and the test expects the release check to
    // recognise it by hash.
    app.getApplicationInfo().sourceDir = apk.getPath();
    StringBuilder sb = new StringBuilder();
    // Builds lowercase hex with two digits per byte, 64 characters in all for SHA-256.
    for (byte b : MessageDigest.getInstance("SHA-256").digest(new byte[] {1, 2, 3})) sb.append(String.format("%02x", b));
    apkHash = sb.toString();

    server = new TesterApiServer();
    // The server serves as both the installations API that supplies the id and token, and as the
    // host for HTTP calls.
    FirebaseAppDistributionTesterApiClient client = new FirebaseAppDistributionTesterApiClient(server, new TesterApiHttpClient(server.url()), direct);
    fetcher = new NewReleaseFetcher(app, client, new ReleaseIdentifier(app, client, direct));
  }

  @After
  public void tearDown() {
    // stop(0) closes the listener without waiting for open exchanges.
    server.server.stop(0);
  }

  private void serveRelease(String buildVersion, String hash) {
    // Serves two releases: an old 0.9 build 90, and a release marked latest that carries the given
    // build and hash, which the tests expect to be the one judged.
    server.answer(RELEASES, 200, "{\"releases\":[{\"displayVersion\":\"0.9\",\"buildVersion\":\"90\",\"binaryType\":\"APK\"},"
        + "{\"displayVersion\":\"2.0\",\"buildVersion\":\"" + buildVersion + "\",\"releaseNotes\":\"Fixes\",\"binaryType\":\"APK\","
        + "\"apkHash\":\"" + hash + "\",\"latest\":true}]}");
  }

  private int newBuild() throws Exception {
    AppDistributionReleaseInternal release = (AppDistributionReleaseInternal) TesterApiServer.await(fetcher.checkForNewRelease());
    return release == null ? -1 : Integer.parseInt(release.getBuildVersion());
  }

  @Test
  public void onlyANewerBuildOrAnotherBinaryOfTheSameBuildIsNew() throws Exception {
    // Build 101 is above the installed 100, so it is new.
    serveRelease("101", "other");
    assertEquals(101, newBuild());
    // Same build and the installed APK's hash means it is the installed release, so nothing is
    // offered.
    serveRelease("100", apkHash);
    assertEquals(-1, newBuild());
    // Build 99 is older, so it is not new even with a different hash.
    serveRelease("99", "other");
    assertEquals(-1, newBuild());
    // Same build version but another APK: a new release.
    serveRelease("100", "other");
    assertEquals(100, newBuild());
    // An AAB of the same build is new only under another display version.
    server.answer(RELEASES, 200, "{\"releases\":[{\"displayVersion\":\"1.0\",\"buildVersion\":\"100\",\"binaryType\":\"AAB\"}]}");
    assertEquals(-1, newBuild());
    server.answer(RELEASES, 200, "{\"releases\":[{\"displayVersion\":\"1.1\",\"buildVersion\":\"100\",\"binaryType\":\"AAB\"}]}");
    assertEquals(100, newBuild());
  }

  @Test
  public void failuresReportTheirStatus() throws Exception {
    // As asserted, status 500 maps to UNKNOWN and 401 to AUTHENTICATION_FAILURE, whatever the body
    // holds.
    assertEquals(Status.UNKNOWN, checkFails(500, "oops").getErrorCode());
    assertEquals(Status.AUTHENTICATION_FAILURE, checkFails(401, "{}").getErrorCode());
    // A 403 with help links in the error details maps to API_DISABLED and adds each link to the
    // message as a new line in the form "description: url".
    FirebaseAppDistributionException e = checkFails(403,
        "{\"error\":{\"details\":[{\"links\":[{\"description\":\"Enable it\",\"url\":\"http://help/x\"}]}]}}");
    assertEquals(Status.API_DISABLED, e.getErrorCode());
    assertTrue(e.getMessage().endsWith("\nEnable it: http://help/x"));
  }

  private FirebaseAppDistributionException checkFails(int code, String body) {
    server.answer(RELEASES, code, body);
    try {
      TesterApiServer.await(fetcher.checkForNewRelease());
    } catch (Exception e) {
      // The cast makes any other exception type fail the test with a ClassCastException.
      return (FirebaseAppDistributionException) e;
    }
    throw new AssertionError("check did not fail");
  }
}
