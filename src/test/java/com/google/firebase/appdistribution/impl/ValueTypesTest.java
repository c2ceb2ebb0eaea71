/*
 * Plain JUnit checks of the release, progress, image size and error detail value types. They
 * compare equality, hashCode and toString output, and check which properties builders treat as
 * required and which setters or constructors reject null. They also check that
 * FirebaseAppDistributionExceptions.wrap returns the SDK's own exceptions as they are and wraps
 * any other error. Failures are turned into "Type: message" strings so their exact text can be
 * asserted.
 */
package com.google.firebase.appdistribution.impl;

import static org.junit.Assert.*;

import com.google.firebase.appdistribution.BinaryType;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import com.google.firebase.appdistribution.UpdateStatus;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ValueTypesTest {
  /**
   * Returns "SimpleName: message" for a RuntimeException thrown by r, or null when nothing is
   * thrown; checked errors are not caught.
   */
  private static String missing(Runnable r) {
    try {
      r.run();
    } catch (RuntimeException e) {
      return e.getClass().getSimpleName() + ": " + e.getMessage();
    }
    return null;
  }

  @Test
  public void releaseBuildsComparesAndPrints() {
    // 5L << 32 | 7 is 5 × 4294967296 + 7 = 21474836487, which toString prints in full, showing the
    // version code is kept as a long.
    AppDistributionReleaseImpl a = AppDistributionReleaseImpl.builder().setDisplayVersion("2.0").setVersionCode(5L << 32 | 7)
        .setBinaryType(BinaryType.APK).build();
    AppDistributionReleaseImpl b = AppDistributionReleaseImpl.builder().setDisplayVersion("2.0").setVersionCode(5L << 32 | 7)
        .setReleaseNotes(null).setBinaryType(BinaryType.APK).build();
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    // This release differs in version code (7 alone) and release notes, so the values are not
    // equal.
    assertNotEquals(a, AppDistributionReleaseImpl.builder().setDisplayVersion("2.0").setVersionCode(7).setReleaseNotes("n")
        .setBinaryType(BinaryType.APK).build());
    assertEquals("AppDistributionReleaseImpl{displayVersion=2.0, versionCode=21474836487, releaseNotes=null, binaryType=APK}", a.toString());
    // Missing required properties are listed in declaration order and separated by spaces;
    // versionCode was set, so it is not named.
    assertEquals("IllegalStateException: Missing required properties: displayVersion binaryType",
        missing(() -> AppDistributionReleaseImpl.builder().setVersionCode(0).build()));
    // The setter rejects null at once, before build is reached.
    assertEquals("NullPointerException: Null binaryType", missing(() -> AppDistributionReleaseImpl.builder().setBinaryType(null)));
  }

  @Test
  public void releaseInternalCopiesThroughToBuilder() {
    AppDistributionReleaseInternal r = AppDistributionReleaseInternal.builder().setDisplayVersion("1.1").setBuildVersion("11")
        .setBinaryType(BinaryType.AAB).setApkHash("h").setDownloadUrl("http://d").build();
    // toBuilder starts from every field of r, and only apkHash is changed here.
    AppDistributionReleaseInternal copy = r.toBuilder().setApkHash(null).build();
    assertNotEquals(r, copy);
    // Restoring apkHash makes the copy equal again, so all other fields survived the round trip.
    assertEquals(r, copy.toBuilder().setApkHash("h").build());
    assertEquals(r.hashCode(), copy.toBuilder().setApkHash("h").build().hashCode());
    // toString prints all eight fields, null ones included, in declaration order.
    assertEquals("AppDistributionReleaseInternal{displayVersion=1.1, buildVersion=11, releaseNotes=null, binaryType=AAB, codeHash=null, "
        + "apkHash=null, iasArtifactId=null, downloadUrl=http://d}", copy.toString());
    assertEquals("IllegalStateException: Missing required properties: buildVersion",
        missing(() -> AppDistributionReleaseInternal.builder().setDisplayVersion("1").setBinaryType(BinaryType.APK).build()));
    // toPublic turns the build version string "11" into the numeric version code 11.
    assertEquals(11, r.toPublic().getVersionCode());
  }

  @Test
  public void smallValueTypes() {
    // The constructor takes width then height, so (3, 4) and (4, 3) differ.
    assertEquals(new AutoValue_ImageUtils_ImageSize(3, 4), new AutoValue_ImageUtils_ImageSize(3, 4));
    assertNotEquals(new AutoValue_ImageUtils_ImageSize(3, 4), new AutoValue_ImageUtils_ImageSize(4, 3));
    // No range check is made, so negative and zero sizes are accepted.
    assertEquals("ImageSize{width=-1, height=0}", new AutoValue_ImageUtils_ImageSize(-1, 0).toString());

    // of takes bytes downloaded, then total bytes, then status, as the equal builder form shows.
    UpdateProgressImpl p = UpdateProgressImpl.of(0, 10, UpdateStatus.DOWNLOADING);
    assertEquals(p, UpdateProgressImpl.builder().setApkFileTotalBytes(10).setApkBytesDownloaded(0).setUpdateStatus(UpdateStatus.DOWNLOADING).build());
    assertEquals("UpdateProgressImpl{apkBytesDownloaded=0, apkFileTotalBytes=10, updateStatus=DOWNLOADING}", p.toString());
    assertEquals("IllegalStateException: Missing required properties: apkBytesDownloaded updateStatus",
        missing(() -> UpdateProgressImpl.builder().setApkFileTotalBytes(1).build()));

    List<TesterApiDisabledErrorDetails.HelpLink> links = new ArrayList<>();
    TesterApiDisabledErrorDetails details = new AutoValue_TesterApiDisabledErrorDetails(links);
    TesterApiDisabledErrorDetails.HelpLink link = new AutoValue_TesterApiDisabledErrorDetails_HelpLink("Enable", "http://h");
    links.add(link);
    // The link is added to the list after the details are built, and the test expects the details
    // to equal a list that holds it.
    assertEquals(new AutoValue_TesterApiDisabledErrorDetails(Arrays.asList(link)), details);
    assertEquals("TesterApiDisabledErrorDetails{helpLinks=[HelpLink{description=Enable, url=http://h}]}", details.toString());
    // description is checked before url, so the message names description.
    assertEquals("NullPointerException: Null description", missing(() -> new AutoValue_TesterApiDisabledErrorDetails_HelpLink(null, null)));
    assertEquals("NullPointerException: Null helpLinks", missing(() -> new AutoValue_TesterApiDisabledErrorDetails(null)));
  }

  @Test
  public void exceptionsWrapOnlyForeignErrors() {
    FirebaseAppDistributionException own = new FirebaseAppDistributionException("x", Status.NETWORK_FAILURE);
    // An exception that is already a FirebaseAppDistributionException is returned as the same
    // object.
    assertSame(own, FirebaseAppDistributionExceptions.wrap(own));
    IOException io = new IOException("disk full");
    FirebaseAppDistributionException e = FirebaseAppDistributionExceptions.wrap(io);
    assertEquals(Status.UNKNOWN, e.getErrorCode());
    // The message is the UNKNOWN status text "Unknown error.", then ": ", then the cause's
    // message.
    assertEquals("Unknown error.: disk full", e.getMessage());
    assertSame(io, e.getCause());
  }
}
