// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.AppDistributionRelease;
import com.google.firebase.appdistribution.BinaryType;

abstract class AppDistributionReleaseImpl implements AppDistributionRelease {
  static Builder builder() {
    return new AutoValue_AppDistributionReleaseImpl.Builder();
  }

  abstract static class Builder {
    abstract Builder setDisplayVersion(String displayVersion);

    abstract Builder setVersionCode(long versionCode);

    abstract Builder setReleaseNotes(String releaseNotes);

    abstract Builder setBinaryType(BinaryType binaryType);

    abstract AppDistributionReleaseImpl build();
  }
}
