// Stands in for the app-distribution SDK's public type (the SDK is not served).
package com.google.firebase.appdistribution;

public enum UpdateStatus {
  PENDING,
  DOWNLOADING,
  DOWNLOADED,
  DOWNLOAD_FAILED,
  INSTALL_FAILED,
  REDIRECTED_TO_PLAY
}
