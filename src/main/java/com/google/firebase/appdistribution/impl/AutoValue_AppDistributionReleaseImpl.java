/*
 * Holds an immutable release record: a display version, a numeric version code, optional release
 * notes and a binary type, with equality, hashing and a string form based on their values.
 * Instances come only from the nested Builder, because the constructor is private. build() rejects
 * a missing display version, version code or binary type, so in a built object only the release
 * notes can be null.
 */
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.BinaryType;

final class AutoValue_AppDistributionReleaseImpl extends AppDistributionReleaseImpl {

  private final String displayVersion;
  private final long versionCode;
  private final String releaseNotes;
  private final BinaryType binaryType;

  private AutoValue_AppDistributionReleaseImpl(
      String displayVersion, long versionCode, String releaseNotes, BinaryType binaryType) {
    this.displayVersion = displayVersion;
    this.versionCode = versionCode;
    this.releaseNotes = releaseNotes;
    this.binaryType = binaryType;
  }

  @Override
  public String getDisplayVersion() {
    return displayVersion;
  }

  @Override
  public long getVersionCode() {
    return versionCode;
  }

  @Override
  public String getReleaseNotes() {
    return releaseNotes;
  }

  @Override
  public BinaryType getBinaryType() {
    return binaryType;
  }

  @Override
  public String toString() {
    return "AppDistributionReleaseImpl{"
        + "displayVersion=" + displayVersion + ", "
        + "versionCode=" + versionCode + ", "
        + "releaseNotes=" + releaseNotes + ", "
        + "binaryType=" + binaryType
        + "}";
  }

  /**
   * Accepts any AppDistributionReleaseImpl and reads the other side through its getters, so
   * equality depends only on the four values. Release notes are compared with a null check first
   * because they are the one optional field. The other three are dereferenced directly because
   * build() never leaves them null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppDistributionReleaseImpl) {
      AppDistributionReleaseImpl that = (AppDistributionReleaseImpl) o;
      return this.displayVersion.equals(that.getDisplayVersion())
          && (this.versionCode == that.getVersionCode())
          && ((this.releaseNotes == null) ? (that.getReleaseNotes() == null) : this.releaseNotes.equals(that.getReleaseNotes()))
          && this.binaryType.equals(that.getBinaryType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= displayVersion.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit code into an int by XORing its high and low halves. For example, 4294967301
    // (2^32 + 5) has a high half of 1, and 1 ^ 4294967301 cast to int gives 4.
    h$ ^= (int) ((versionCode >>> 32) ^ versionCode);
    h$ *= 1000003;
    h$ ^= (releaseNotes == null) ? 0 : releaseNotes.hashCode();
    h$ *= 1000003;
    h$ ^= binaryType.hashCode();
    return h$;
  }

  public static final class Builder extends AppDistributionReleaseImpl.Builder {
    private String displayVersion;
    /**
     * Boxed so that null marks a code that was never set. A primitive would default to 0, and
     * build() could not tell it apart from a real code.
     */
    private Long versionCode;
    private String releaseNotes;
    private BinaryType binaryType;
    public Builder() {
    }
    @Override
    public AppDistributionReleaseImpl.Builder setDisplayVersion(String displayVersion) {
      if (displayVersion == null) {
        throw new NullPointerException("Null displayVersion");
      }
      this.displayVersion = displayVersion;
      return this;
    }
    @Override
    public AppDistributionReleaseImpl.Builder setVersionCode(long versionCode) {
      this.versionCode = versionCode;
      return this;
    }
    /**
     * Release notes are optional, so null is accepted here, unlike the required setters, which
     * throw at once.
     */
    @Override
    public AppDistributionReleaseImpl.Builder setReleaseNotes(String releaseNotes) {
      this.releaseNotes = releaseNotes;
      return this;
    }
    @Override
    public AppDistributionReleaseImpl.Builder setBinaryType(BinaryType binaryType) {
      if (binaryType == null) {
        throw new NullPointerException("Null binaryType");
      }
      this.binaryType = binaryType;
      return this;
    }
    /**
     * Collects the name of every unset required property before failing, so a single exception
     * lists them all. For example, with only the version code set, the message is "Missing
     * required properties: displayVersion binaryType".
     */
    @Override
    public AppDistributionReleaseImpl build() {
      String missing = "";
      if (this.displayVersion == null) {
        missing += " displayVersion";
      }
      if (this.versionCode == null) {
        missing += " versionCode";
      }
      if (this.binaryType == null) {
        missing += " binaryType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppDistributionReleaseImpl(
          this.displayVersion,
          this.versionCode,
          this.releaseNotes,
          this.binaryType);
    }
  }

}
