// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

// What started a feedback report; value is sent to the tester API.
enum FeedbackTrigger {
  NOTIFICATION("notification"),
  CUSTOM("custom");

  final String value;

  FeedbackTrigger(String value) {
    this.value = value;
  }
}
