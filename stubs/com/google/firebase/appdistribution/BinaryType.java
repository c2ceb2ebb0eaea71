// Stands in for the app-distribution SDK's public type (the SDK is not served).
package com.google.firebase.appdistribution;

public enum BinaryType {
  APK,
  AAB
}
