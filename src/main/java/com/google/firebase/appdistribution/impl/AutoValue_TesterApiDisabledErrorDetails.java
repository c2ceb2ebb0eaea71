/*
 * Wraps the list of help links attached to a tester-API-disabled error as a value object whose
 * equality, hash and string form come from that list.
 */
package com.google.firebase.appdistribution.impl;

import java.util.List;

final class AutoValue_TesterApiDisabledErrorDetails extends TesterApiDisabledErrorDetails {

  private final List<TesterApiDisabledErrorDetails.HelpLink> helpLinks;

  /**
   * Rejects a null list up front, so helpLinks() never returns null and equals and hashCode can
   * call methods on it without a guard. The list reference is stored as given, without copying.
   */
  public AutoValue_TesterApiDisabledErrorDetails(
      List<TesterApiDisabledErrorDetails.HelpLink> helpLinks) {
    if (helpLinks == null) {
      throw new NullPointerException("Null helpLinks");
    }
    this.helpLinks = helpLinks;
  }

  @Override
  public List<TesterApiDisabledErrorDetails.HelpLink> helpLinks() {
    return helpLinks;
  }

  @Override
  public String toString() {
    return "TesterApiDisabledErrorDetails{"
        + "helpLinks=" + helpLinks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TesterApiDisabledErrorDetails) {
      TesterApiDisabledErrorDetails that = (TesterApiDisabledErrorDetails) o;
      // Delegates to List.equals, so two details match only when they hold equal links in the same
      // order.
      return this.helpLinks.equals(that.helpLinks());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= helpLinks.hashCode();
    return h$;
  }

}
