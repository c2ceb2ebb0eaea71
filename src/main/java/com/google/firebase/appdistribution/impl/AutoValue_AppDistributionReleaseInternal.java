/*
 * Holds an immutable internal description of a release: display and build versions, optional
 * release notes, a binary type, and an optional code hash, APK hash, artifact id and download URL.
 * Objects are made through the nested Builder, either empty or seeded from an existing release by
 * toBuilder(). build() refuses to finish unless the display version, build version and binary type
 * are set. Equality, hashing and the string form use all eight values, and the five optional ones
 * are handled as possibly null.
 */
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.BinaryType;

final class AutoValue_AppDistributionReleaseInternal extends AppDistributionReleaseInternal {

  private final String displayVersion;
  private final String buildVersion;
  private final String releaseNotes;
  private final BinaryType binaryType;
  private final String codeHash;
  private final String apkHash;
  private final String iasArtifactId;
  private final String downloadUrl;

  /**
   * Private, so every instance passes through build(), which is what guarantees the three required
   * fields are non-null.
   */
  private AutoValue_AppDistributionReleaseInternal(
      String displayVersion,
      String buildVersion,
      String releaseNotes,
      BinaryType binaryType,
      String codeHash,
      String apkHash,
      String iasArtifactId,
      String downloadUrl) {
    this.displayVersion = displayVersion;
    this.buildVersion = buildVersion;
    this.releaseNotes = releaseNotes;
    this.binaryType = binaryType;
    this.codeHash = codeHash;
    this.apkHash = apkHash;
    this.iasArtifactId = iasArtifactId;
    this.downloadUrl = downloadUrl;
  }

  @Override
  public String getDisplayVersion() {
    return displayVersion;
  }

  @Override
  public String getBuildVersion() {
    return buildVersion;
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
  public String getCodeHash() {
    return codeHash;
  }

  @Override
  public String getApkHash() {
    return apkHash;
  }

  @Override
  public String getIasArtifactId() {
    return iasArtifactId;
  }

  @Override
  public String getDownloadUrl() {
    return downloadUrl;
  }

  @Override
  public String toString() {
    return "AppDistributionReleaseInternal{"
        + "displayVersion=" + displayVersion + ", "
        + "buildVersion=" + buildVersion + ", "
        + "releaseNotes=" + releaseNotes + ", "
        + "binaryType=" + binaryType + ", "
        + "codeHash=" + codeHash + ", "
        + "apkHash=" + apkHash + ", "
        + "iasArtifactId=" + iasArtifactId + ", "
        + "downloadUrl=" + downloadUrl
        + "}";
  }

  /**
   * Compares against any AppDistributionReleaseInternal through its getters. The three required
   * fields are dereferenced directly, since build() never leaves them null. The five optional ones
   * are null-checked first, so two releases that both lack, say, a download URL still match on
   * that field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppDistributionReleaseInternal) {
      AppDistributionReleaseInternal that = (AppDistributionReleaseInternal) o;
      return this.displayVersion.equals(that.getDisplayVersion())
          && this.buildVersion.equals(that.getBuildVersion())
          && ((this.releaseNotes == null) ? (that.getReleaseNotes() == null) : this.releaseNotes.equals(that.getReleaseNotes()))
          && this.binaryType.equals(that.getBinaryType())
          && ((this.codeHash == null) ? (that.getCodeHash() == null) : this.codeHash.equals(that.getCodeHash()))
          && ((this.apkHash == null) ? (that.getApkHash() == null) : this.apkHash.equals(that.getApkHash()))
          && ((this.iasArtifactId == null) ? (that.getIasArtifactId() == null) : this.iasArtifactId.equals(that.getIasArtifactId()))
          && ((this.downloadUrl == null) ? (that.getDownloadUrl() == null) : this.downloadUrl.equals(that.getDownloadUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
    // that field's hash, with null counting as 0. It covers exactly the fields equals() compares,
    // so equal objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= displayVersion.hashCode();
    h$ *= 1000003;
    h$ ^= buildVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (releaseNotes == null) ? 0 : releaseNotes.hashCode();
    h$ *= 1000003;
    h$ ^= binaryType.hashCode();
    h$ *= 1000003;
    h$ ^= (codeHash == null) ? 0 : codeHash.hashCode();
    h$ *= 1000003;
    h$ ^= (apkHash == null) ? 0 : apkHash.hashCode();
    h$ *= 1000003;
    h$ ^= (iasArtifactId == null) ? 0 : iasArtifactId.hashCode();
    h$ *= 1000003;
    h$ ^= (downloadUrl == null) ? 0 : downloadUrl.hashCode();
    return h$;
  }

  /**
   * Returns a new builder preloaded with this release's values. Changing it and calling build()
   * produces a separate object and leaves this one unchanged, which is how a copy with one field
   * altered is made.
   */
  @Override
  public AppDistributionReleaseInternal.Builder toBuilder() {
    return new AutoValue_AppDistributionReleaseInternal.Builder(this);
  }

  public static final class Builder extends AppDistributionReleaseInternal.Builder {
    private String displayVersion;
    private String buildVersion;
    private String releaseNotes;
    private BinaryType binaryType;
    private String codeHash;
    private String apkHash;
    private String iasArtifactId;
    private String downloadUrl;
    public Builder() {
    }
    /**
     * Copies each value through the getters, so any AppDistributionReleaseInternal can seed it,
     * and the required fields arrive already non-null.
     */
    private Builder(AppDistributionReleaseInternal source) {
      this.displayVersion = source.getDisplayVersion();
      this.buildVersion = source.getBuildVersion();
      this.releaseNotes = source.getReleaseNotes();
      this.binaryType = source.getBinaryType();
      this.codeHash = source.getCodeHash();
      this.apkHash = source.getApkHash();
      this.iasArtifactId = source.getIasArtifactId();
      this.downloadUrl = source.getDownloadUrl();
    }
    /**
     * Required setters throw on null at once, so a bad value is reported at the call that passed
     * it rather than later in build().
     */
    @Override
    public AppDistributionReleaseInternal.Builder setDisplayVersion(String displayVersion) {
      if (displayVersion == null) {
        throw new NullPointerException("Null displayVersion");
      }
      this.displayVersion = displayVersion;
      return this;
    }
    @Override
    public AppDistributionReleaseInternal.Builder setBuildVersion(String buildVersion) {
      if (buildVersion == null) {
        throw new NullPointerException("Null buildVersion");
      }
      this.buildVersion = buildVersion;
      return this;
    }
    /**
     * Optional fields such as this one accept null, which is also how a value carried over by
     * toBuilder() can be cleared.
     */
    @Override
    public AppDistributionReleaseInternal.Builder setReleaseNotes(String releaseNotes) {
      this.releaseNotes = releaseNotes;
      return this;
    }
    @Override
    public AppDistributionReleaseInternal.Builder setBinaryType(BinaryType binaryType) {
      if (binaryType == null) {
        throw new NullPointerException("Null binaryType");
      }
      this.binaryType = binaryType;
      return this;
    }
    @Override
    public AppDistributionReleaseInternal.Builder setCodeHash(String codeHash) {
      this.codeHash = codeHash;
      return this;
    }
    @Override
    public AppDistributionReleaseInternal.Builder setApkHash(String apkHash) {
      this.apkHash = apkHash;
      return this;
    }
    @Override
    public AppDistributionReleaseInternal.Builder setIasArtifactId(String iasArtifactId) {
      this.iasArtifactId = iasArtifactId;
      return this;
    }
    @Override
    public AppDistributionReleaseInternal.Builder setDownloadUrl(String downloadUrl) {
      this.downloadUrl = downloadUrl;
      return this;
    }
    /**
     * Gathers the names of unset required fields in a fixed order and throws once with all of
     * them. For example, a fresh builder given only a display version fails with "Missing required
     * properties: buildVersion binaryType".
     */
    @Override
    public AppDistributionReleaseInternal build() {
      String missing = "";
      if (this.displayVersion == null) {
        missing += " displayVersion";
      }
      if (this.buildVersion == null) {
        missing += " buildVersion";
      }
      if (this.binaryType == null) {
        missing += " binaryType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppDistributionReleaseInternal(
          this.displayVersion,
          this.buildVersion,
          this.releaseNotes,
          this.binaryType,
          this.codeHash,
          this.apkHash,
          this.iasArtifactId,
          this.downloadUrl);
    }
  }

}
