// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.content.ContentResolver;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appdistribution.BinaryType;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The tester API calls, each with this installation's id and token:
// GET /installations/{id}/releases, GET /installations/{id}/releases/find?apkHash=, POST /{release}/feedback,
// POST /{feedback}/screenshot, POST /{feedback}/commit?trigger=.
class FirebaseAppDistributionTesterApiClient {
  interface FidDependentJob {
    Object run(String authToken, String fid) throws FirebaseAppDistributionException;
  }

  private final FirebaseInstallationsApi installations;
  private final TesterApiHttpClient http;
  private final Executor executor;

  FirebaseAppDistributionTesterApiClient(FirebaseInstallationsApi installations, TesterApiHttpClient http, Executor executor) {
    this.installations = installations;
    this.http = http;
    this.executor = executor;
  }

  // The newest release for this tester, or null when there is none.
  Task fetchNewRelease() {
    return runWithFidAndToken(new b0(this));
  }

  Task findReleaseUsingApkHash(String apkHash) {
    return runWithFidAndToken(new a0(this, apkHash, 0));
  }

  // Starts a feedback report on a release; the task gives the report's name.
  Task createFeedback(String releaseName, String feedbackText) {
    return runWithFidAndToken(new g(this, releaseName, feedbackText, 1));
  }

  Task attachScreenshot(String feedbackName, ContentResolver resolver, Uri screenshotUri) {
    return runWithFidAndToken((token, fid) -> {
      http.makeUploadRequest("/" + feedbackName + "/screenshot", token, "image/png", new d(0, resolver, screenshotUri));
      return feedbackName;
    });
  }

  Task commitFeedback(String feedbackName, FeedbackTrigger trigger) {
    return runWithFidAndToken(new g(this, feedbackName, trigger, 2));
  }

  private Task runWithFidAndToken(FidDependentJob job) {
    return Tasks.whenAllSuccess(installations.getId(), installations.getToken(false)).onSuccessTask(executor, new d(0, this, job));
  }

  static Task b(FirebaseAppDistributionTesterApiClient client, FidDependentJob job, List results) {
    return TaskUtils.runAsyncInTask(client.executor, new g(job, (String) results.get(0), results.get(1), 0));
  }

  static Object a(FidDependentJob job, String fid, InstallationTokenResult token) throws FirebaseAppDistributionException {
    return job.run(token.getToken(), fid);
  }

  static Object d(FirebaseAppDistributionTesterApiClient client, String token, String fid) throws FirebaseAppDistributionException {
    JSONObject json = client.http.makeGetRequest("/installations/" + fid + "/releases", token);
    try {
      JSONArray releases = json.optJSONArray("releases");
      if (releases == null || releases.length() == 0) {
        return null;
      }
      JSONObject r = releases.getJSONObject(0);
      for (int i = 0; i < releases.length(); i++) {
        if (releases.getJSONObject(i).optBoolean("latest")) {
          r = releases.getJSONObject(i);
        }
      }
      return AppDistributionReleaseInternal.builder()
          .setDisplayVersion(r.getString("displayVersion"))
          .setBuildVersion(r.getString("buildVersion"))
          .setReleaseNotes(opt(r, "releaseNotes"))
          .setBinaryType("AAB".equals(r.optString("binaryType")) ? BinaryType.AAB : BinaryType.APK)
          .setCodeHash(opt(r, "codeHash"))
          .setApkHash(opt(r, "apkHash"))
          .setIasArtifactId(opt(r, "iasArtifactId"))
          .setDownloadUrl(opt(r, "downloadUrl"))
          .build();
    } catch (JSONException e) {
      throw new FirebaseAppDistributionException("Bad release in the tester API response", Status.UNKNOWN, null, e);
    }
  }

  private static String opt(JSONObject o, String key) {
    return o.isNull(key) ? null : o.optString(key, null);
  }

  static Object g(FirebaseAppDistributionTesterApiClient client, String apkHash, String token, String fid) throws FirebaseAppDistributionException {
    return client.findRelease("apkHash", apkHash, token, fid);
  }

  static Object e(FirebaseAppDistributionTesterApiClient client, String iasArtifactId, String token, String fid) throws FirebaseAppDistributionException {
    return client.findRelease("iasArtifactId", iasArtifactId, token, fid);
  }

  private String findRelease(String key, String value, String token, String fid) throws FirebaseAppDistributionException {
    try {
      JSONObject json = http.makeGetRequest("/installations/" + fid + "/releases/find?" + key + "=" + URLEncoder.encode(value, "UTF-8"), token);
      return json.isNull("release") ? null : json.optString("release", null);
    } catch (java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  static Object h(FirebaseAppDistributionTesterApiClient client, String releaseName, String feedbackText, String token, String fid) throws FirebaseAppDistributionException {
    try {
      JSONObject body = new JSONObject().put("feedbackText", feedbackText);
      JSONObject json = client.http.makePostRequest("/" + releaseName + "/feedback", token, body.toString());
      return json.getString("name");
    } catch (JSONException e) {
      throw new FirebaseAppDistributionException("Bad feedback response from the tester API", Status.UNKNOWN, null, e);
    }
  }

  static Object f(FirebaseAppDistributionTesterApiClient client, String feedbackName, FeedbackTrigger trigger, String token, String fid) throws FirebaseAppDistributionException {
    client.http.makePostRequest("/" + feedbackName + "/commit?trigger=" + trigger.value, token, null);
    return null;
  }
}
