// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

// The help links the tester API sends when it is disabled for the project.
abstract class TesterApiDisabledErrorDetails {
  abstract List<HelpLink> helpLinks();

  // Reads the links from an error body, or null when it has none.
  static TesterApiDisabledErrorDetails tryParse(String body) {
    try {
      JSONArray details = new JSONObject(body).getJSONObject("error").getJSONArray("details");
      List<HelpLink> links = new ArrayList<>();
      for (int i = 0; i < details.length(); i++) {
        JSONArray arr = details.getJSONObject(i).optJSONArray("links");
        for (int k = 0; arr != null && k < arr.length(); k++) {
          JSONObject o = arr.getJSONObject(k);
          links.add(new AutoValue_TesterApiDisabledErrorDetails_HelpLink(o.getString("description"), o.getString("url")));
        }
      }
      return links.isEmpty() ? null : new AutoValue_TesterApiDisabledErrorDetails(links);
    } catch (Exception e) {
      return null;
    }
  }

  String format() {
    StringBuilder sb = new StringBuilder();
    for (HelpLink link : helpLinks()) {
      sb.append('\n').append(link.description()).append(": ").append(link.url());
    }
    return sb.toString();
  }

  abstract static class HelpLink {
    abstract String description();

    abstract String url();
  }
}
