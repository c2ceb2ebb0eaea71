/*
 * Holds an immutable snapshot of an update's progress: the APK bytes downloaded so far, the APK's
 * total size and an UpdateStatus. Snapshots are made only through the nested Builder, because the
 * constructor is private, and build() requires all three values to be set.
 */
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.UpdateStatus;

final class AutoValue_UpdateProgressImpl extends UpdateProgressImpl {

  private final long apkBytesDownloaded;
  private final long apkFileTotalBytes;
  private final UpdateStatus updateStatus;

  private AutoValue_UpdateProgressImpl(long apkBytesDownloaded, long apkFileTotalBytes, UpdateStatus updateStatus) {
    this.apkBytesDownloaded = apkBytesDownloaded;
    this.apkFileTotalBytes = apkFileTotalBytes;
    this.updateStatus = updateStatus;
  }

  @Override
  public long getApkBytesDownloaded() {
    return apkBytesDownloaded;
  }

  @Override
  public long getApkFileTotalBytes() {
    return apkFileTotalBytes;
  }

  @Override
  public UpdateStatus getUpdateStatus() {
    return updateStatus;
  }

  @Override
  public String toString() {
    return "UpdateProgressImpl{"
        + "apkBytesDownloaded=" + apkBytesDownloaded + ", "
        + "apkFileTotalBytes=" + apkFileTotalBytes + ", "
        + "updateStatus=" + updateStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares the two byte counts numerically and the status with equals(). The status needs no
    // null check because setUpdateStatus and build() never let it be null.
    if (o instanceof UpdateProgressImpl) {
      UpdateProgressImpl that = (UpdateProgressImpl) o;
      return (this.apkBytesDownloaded == that.getApkBytesDownloaded())
          && (this.apkFileTotalBytes == that.getApkFileTotalBytes())
          && this.updateStatus.equals(that.getUpdateStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long count is folded to an int by XORing its upper and lower 32 bits. A count of 10 has
    // an upper half of 0, so it contributes 10 unchanged.
    h$ ^= (int) ((apkBytesDownloaded >>> 32) ^ apkBytesDownloaded);
    h$ *= 1000003;
    h$ ^= (int) ((apkFileTotalBytes >>> 32) ^ apkFileTotalBytes);
    h$ *= 1000003;
    h$ ^= updateStatus.hashCode();
    return h$;
  }

  public static final class Builder extends UpdateProgressImpl.Builder {
    /**
     * Boxed Long fields distinguish a value that was never set (null) from an explicit 0, which a
     * primitive could not do.
     */
    private Long apkBytesDownloaded;
    private Long apkFileTotalBytes;
    private UpdateStatus updateStatus;
    public Builder() {
    }
    @Override
    public UpdateProgressImpl.Builder setApkBytesDownloaded(long apkBytesDownloaded) {
      this.apkBytesDownloaded = apkBytesDownloaded;
      return this;
    }
    @Override
    public UpdateProgressImpl.Builder setApkFileTotalBytes(long apkFileTotalBytes) {
      this.apkFileTotalBytes = apkFileTotalBytes;
      return this;
    }
    @Override
    public UpdateProgressImpl.Builder setUpdateStatus(UpdateStatus updateStatus) {
      if (updateStatus == null) {
        throw new NullPointerException("Null updateStatus");
      }
      this.updateStatus = updateStatus;
      return this;
    }
    /**
     * Lists every missing value in one exception. For example, with only a status set, it reports
     * "Missing required properties: apkBytesDownloaded apkFileTotalBytes". The Long fields are
     * unboxed when passed to the constructor, which is only reached after the null checks have
     * passed.
     */
    @Override
    public UpdateProgressImpl build() {
      String missing = "";
      if (this.apkBytesDownloaded == null) {
        missing += " apkBytesDownloaded";
      }
      if (this.apkFileTotalBytes == null) {
        missing += " apkFileTotalBytes";
      }
      if (this.updateStatus == null) {
        missing += " updateStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateProgressImpl(
          this.apkBytesDownloaded,
          this.apkFileTotalBytes,
          this.updateStatus);
    }
  }

}
