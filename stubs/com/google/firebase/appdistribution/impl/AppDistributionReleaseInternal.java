// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.AppDistributionRelease;
import com.google.firebase.appdistribution.BinaryType;

// A release as the tester API describes it.
abstract class AppDistributionReleaseInternal {
  abstract String getDisplayVersion();

  abstract String getBuildVersion();

  abstract String getReleaseNotes();

  abstract BinaryType getBinaryType();

  abstract String getCodeHash();

  abstract String getApkHash();

  abstract String getIasArtifactId();

  abstract String getDownloadUrl();

  abstract Builder toBuilder();

  static Builder builder() {
    return new AutoValue_AppDistributionReleaseInternal.Builder();
  }

  // The public view of this release.
  AppDistributionRelease toPublic() {
    return AppDistributionReleaseImpl.builder()
        .setDisplayVersion(getDisplayVersion())
        .setVersionCode(Long.parseLong(getBuildVersion()))
        .setReleaseNotes(getReleaseNotes())
        .setBinaryType(getBinaryType())
        .build();
  }

  abstract static class Builder {
    abstract Builder setDisplayVersion(String displayVersion);

    abstract Builder setBuildVersion(String buildVersion);

    abstract Builder setReleaseNotes(String releaseNotes);

    abstract Builder setBinaryType(BinaryType binaryType);

    abstract Builder setCodeHash(String codeHash);

    abstract Builder setApkHash(String apkHash);

    abstract Builder setIasArtifactId(String iasArtifactId);

    abstract Builder setDownloadUrl(String downloadUrl);

    abstract AppDistributionReleaseInternal build();
  }
}
