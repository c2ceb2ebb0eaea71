// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.content.Context;

// Posts the SDK's notifications (none are shown by the calls this build makes).
class FirebaseAppDistributionNotificationsManager {
  final Context context;

  FirebaseAppDistributionNotificationsManager(Context context) {
    this.context = context;
  }
}
