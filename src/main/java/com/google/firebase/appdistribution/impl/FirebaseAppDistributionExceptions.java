/*
 * Turns any Throwable into a FirebaseAppDistributionException: one that already is one comes back
 * unchanged, and anything else is wrapped with status UNKNOWN, the original as its cause, and its
 * message after an "Unknown error.: " prefix.
 */
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import unnamed.DrawUtil;

class FirebaseAppDistributionExceptions {

  public FirebaseAppDistributionExceptions() {}

  public static FirebaseAppDistributionException wrap(Throwable t) {
    if (t instanceof FirebaseAppDistributionException) {
      return (FirebaseAppDistributionException) t;
    } else {
      return new FirebaseAppDistributionException(
          DrawUtil.concat("Unknown error.: ", t.getMessage()),
          FirebaseAppDistributionException.Status.UNKNOWN,
          null,
          t);
    }
  }
}
