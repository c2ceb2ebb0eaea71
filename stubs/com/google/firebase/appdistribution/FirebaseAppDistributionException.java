// Stands in for the app-distribution SDK's public exception (the SDK is not served).
package com.google.firebase.appdistribution;

import com.google.firebase.FirebaseException;

public class FirebaseAppDistributionException extends FirebaseException {
  public enum Status {
    UNKNOWN,
    AUTHENTICATION_FAILURE,
    AUTHENTICATION_CANCELED,
    NETWORK_FAILURE,
    API_DISABLED,
    DOWNLOAD_FAILURE,
    INSTALLATION_FAILURE,
    INSTALLATION_CANCELED,
    UPDATE_NOT_AVAILABLE,
    FOREGROUND_ACTIVITY_NOT_AVAILABLE
  }

  private final Status status;

  public FirebaseAppDistributionException(String message, Status status) {
    this(message, status, null, null);
  }

  /**
   * The release is ignored here; the SDK's exception keeps it for getRelease.
   */
  public FirebaseAppDistributionException(
      String message, Status status, AppDistributionRelease release, Throwable cause) {
    super(message, cause);
    this.status = status;
  }

  public Status getErrorCode() {
    return status;
  }
}
