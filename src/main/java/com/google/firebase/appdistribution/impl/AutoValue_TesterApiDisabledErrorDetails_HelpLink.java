/*
 * Holds one help link as a description and a URL, neither of which may be null, with equality,
 * hashing and the string form built from both.
 */
package com.google.firebase.appdistribution.impl;

final class AutoValue_TesterApiDisabledErrorDetails_HelpLink extends TesterApiDisabledErrorDetails.HelpLink {

  private final String description;
  private final String url;

  /**
   * Checks each argument just before storing it, so a null description throws before the URL is
   * looked at. No instance can hold a null field, which lets equals and hashCode call methods on
   * both fields without guards.
   */
  public AutoValue_TesterApiDisabledErrorDetails_HelpLink(String description, String url) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "HelpLink{"
        + "description=" + description + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TesterApiDisabledErrorDetails.HelpLink) {
      TesterApiDisabledErrorDetails.HelpLink that = (TesterApiDisabledErrorDetails.HelpLink) o;
      // Matches any HelpLink whose description and URL are both equal, read through its accessors.
      return this.description.equals(that.description())
          && this.url.equals(that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
