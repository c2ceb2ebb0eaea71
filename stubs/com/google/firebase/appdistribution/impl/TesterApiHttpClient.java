// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.content.ContentResolver;
import android.net.Uri;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONException;
import org.json.JSONObject;

// HTTP calls to the tester API; baseUrl is the setting that says where the server is. The installation's token goes in the Installation-Token header.
class TesterApiHttpClient {
  interface RequestBodyWriter {
    void write(OutputStream outputStream) throws IOException;
  }

  private final String baseUrl;

  TesterApiHttpClient(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  JSONObject makeGetRequest(String path, String authToken) throws FirebaseAppDistributionException {
    return request("GET", path, authToken, null, null);
  }

  JSONObject makePostRequest(String path, String authToken, String json) throws FirebaseAppDistributionException {
    return request("POST", path, authToken, "application/json", json == null ? null : new e(json.getBytes(java.nio.charset.StandardCharsets.UTF_8), 0));
  }

  JSONObject makeUploadRequest(String path, String authToken, String contentType, RequestBodyWriter body) throws FirebaseAppDistributionException {
    return request("POST", path, authToken, contentType, body);
  }

  private JSONObject request(String method, String path, String authToken, String contentType, RequestBodyWriter body)
      throws FirebaseAppDistributionException {
    HttpURLConnection c = null;
    try {
      c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
      c.setRequestMethod(method);
      c.setRequestProperty("Installation-Token", authToken);
      if (body != null) {
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = c.getOutputStream()) {
          body.write(out);
        }
      }
      int code = c.getResponseCode();
      InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
      String text = in == null ? "" : readAll(in);
      if (code >= 400) {
        throw errorFor(code, text);
      }
      return new JSONObject(text.isEmpty() ? "{}" : text);
    } catch (IOException e) {
      throw new FirebaseAppDistributionException("Failed to reach the tester API: " + e.getMessage(), Status.NETWORK_FAILURE, null, e);
    } catch (JSONException e) {
      throw new FirebaseAppDistributionException("Bad response from the tester API", Status.UNKNOWN, null, e);
    } finally {
      if (c != null) {
        c.disconnect();
      }
    }
  }

  private static FirebaseAppDistributionException errorFor(int code, String body) {
    if (code == 401) {
      return new FirebaseAppDistributionException("Failed to authenticate the tester", Status.AUTHENTICATION_FAILURE);
    }
    if (code == 403) {
      TesterApiDisabledErrorDetails details = TesterApiDisabledErrorDetails.tryParse(body);
      if (details != null) {
        return new FirebaseAppDistributionException("The tester API is disabled for this project." + details.format(), Status.API_DISABLED);
      }
      return new FirebaseAppDistributionException("Tester does not have access", Status.AUTHENTICATION_FAILURE);
    }
    return new FirebaseAppDistributionException("Received error status: " + code, Status.UNKNOWN);
  }

  private static String readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int r; (r = in.read(buf)) > 0; ) {
      out.write(buf, 0, r);
    }
    in.close();
    return out.toString("UTF-8");
  }

  // Copies the content at uri into the request body.
  static void a(ContentResolver resolver, Uri uri, OutputStream out) throws IOException {
    try (InputStream in = resolver.openInputStream(uri)) {
      if (in == null) {
        throw new IOException("Cannot open " + uri);
      }
      byte[] buf = new byte[8192];
      for (int r; (r = in.read(buf)) > 0; ) {
        out.write(buf, 0, r);
      }
    }
  }

  static void b(byte[] bytes, OutputStream out) throws IOException {
    out.write(bytes);
  }
}
