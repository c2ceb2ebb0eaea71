/*
 * Wraps one of two tester API client calls as a FidDependentJob, capturing the client and a string
 * argument so the call can run later, once run supplies the auth token and fid.
 */
package com.google.firebase.appdistribution.impl;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;

// The kind given at construction selects which tester API call is made
public final class a0 implements FirebaseAppDistributionTesterApiClient.FidDependentJob {
  public final int a;
  public final FirebaseAppDistributionTesterApiClient b;
  public final String c;

  public a0(final FirebaseAppDistributionTesterApiClient client, final String value, final int kind) {
    a = kind;
    b = client;
    c = value;
  }

  // FidDependentJob
  @Override
  public final Object run(final String authToken, final String fid) throws FirebaseAppDistributionException {
    // Kind 0 calls g and any other kind calls e; both receive the captured client and string plus
    // the two run arguments.
    switch (a) {
      case 0:
        return FirebaseAppDistributionTesterApiClient.g(b, c, authToken, fid);
      default:
        return FirebaseAppDistributionTesterApiClient.e(b, c, authToken, fid);
    }
  }
}
