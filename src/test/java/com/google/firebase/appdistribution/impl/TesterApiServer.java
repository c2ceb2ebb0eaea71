/*
 * Runs a JDK HttpServer on a free loopback port, and each request is answered with the status and
 * body stored for its path, or 404 with "{}" if none is stored. Each request is recorded as one
 * string made of method, path, Installation-Token header and body, so tests can compare whole
 * exchanges. The class is also the FirebaseInstallationsApi the client uses, giving the fixed id
 * fid-1 and token token-1. await pumps the Robolectric main looper so that tasks finished through
 * it can complete.
 */
package com.google.firebase.appdistribution.impl;

import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import static org.robolectric.Shadows.shadowOf;

// Test helper: a tester API on 127.0.0.1 answering each path with a set status and body, and recording requests.
final class TesterApiServer implements FirebaseInstallationsApi {
  final HttpServer server;
  /**
   * The key is the full request URI, query included, and the value is {Integer status, String
   * body}.
   */
  final Map<String, Object[]> answers = new HashMap<>();
  /**
   * Guarded by its own monitor, because the handler appends on a server thread while tests read
   * it.
   */
  final List<String> requests = new ArrayList<>();

  TesterApiServer() throws Exception {
    // Port 0 lets the system pick a free port, which url reads back, and a backlog of 0 uses the
    // system default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ex -> {
      InputStream in = ex.getRequestBody();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      // Reads the body to the end, so POST payloads are recorded in full.
      for (int r; (r = in.read(buf)) > 0; ) body.write(buf, 0, r);
      // toString keeps the query string, so answers for "/feedback/f1/commit?trigger=custom" must
      // be keyed with it.
      String path = ex.getRequestURI().toString();
      synchronized (requests) {
        // A missing header is written as "null", and an empty body leaves a trailing space.
        requests.add(ex.getRequestMethod() + " " + path + " " + ex.getRequestHeaders().getFirst("Installation-Token") + " " + body.toString("UTF-8"));
      }
      Object[] a = answers.getOrDefault(path, new Object[] {404, "{}"});
      byte[] out = ((String) a[1]).getBytes(StandardCharsets.UTF_8);
      // The length is the exact UTF-8 byte count, so the response is sent with a fixed length
      // rather than chunked.
      ex.sendResponseHeaders((Integer) a[0], out.length);
      try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    });
    server.start();
  }

  void answer(String path, int code, String body) {
    answers.put(path, new Object[] {code, body});
  }

  String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  // Runs the main looper until the task is done, then gives its result or throws its exception.
  static Object await(Task task) throws Exception {
    // Gives up after 500 rounds of idling plus a 2 ms sleep, which is a little over one second of
    // waiting.
    for (int i = 0; i < 500 && !task.isComplete(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(2);
    }
    // A failed task rethrows its own exception, which is how checkFails in ReleaseCheckTest gets
    // the FirebaseAppDistributionException.
    if (!task.isSuccessful()) throw task.getException();
    return task.getResult();
  }

  /**
   * Tests key their release paths on this id, as in "/installations/fid-1/releases".
   */
  @Override public Task<String> getId() { return Tasks.forResult("fid-1"); }

  @Override public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
    return Tasks.forResult(InstallationTokenResult.builder().setToken("token-1").setTokenExpirationTimestamp(0).setTokenCreationTimestamp(0).build());
  }

  @Override public Task<Void> delete() { return Tasks.forResult(null); }

  /**
   * Returns no handle, since listeners are never called here.
   */
  @Override public FidListenerHandle registerFidListener(FidListener listener) { return null; }
}
