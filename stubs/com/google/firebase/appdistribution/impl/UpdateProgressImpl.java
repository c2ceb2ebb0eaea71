// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.UpdateProgress;
import com.google.firebase.appdistribution.UpdateStatus;

abstract class UpdateProgressImpl implements UpdateProgress {
  static Builder builder() {
    return new AutoValue_UpdateProgressImpl.Builder();
  }

  static UpdateProgressImpl of(long downloaded, long total, UpdateStatus status) {
    return builder().setApkBytesDownloaded(downloaded).setApkFileTotalBytes(total).setUpdateStatus(status).build();
  }

  abstract static class Builder {
    abstract Builder setApkBytesDownloaded(long apkBytesDownloaded);

    abstract Builder setApkFileTotalBytes(long apkFileTotalBytes);

    abstract Builder setUpdateStatus(UpdateStatus updateStatus);

    abstract UpdateProgressImpl build();
  }
}
