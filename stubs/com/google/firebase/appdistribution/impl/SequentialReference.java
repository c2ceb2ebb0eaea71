// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.TaskCompletionSource;

// A value handed to a waiting task (the first commit's lambda n kind 1 names this step; nothing in this build makes one).
final class SequentialReference {
  Object value;

  static void b(SequentialReference ref, TaskCompletionSource tcs) {
    tcs.setResult(ref.value);
  }
}
