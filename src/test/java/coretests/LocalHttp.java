/*
 * Serves a fixed text body from the JDK HttpServer on a free loopback port, for tests that
 * download over HTTP. Requests to /slow.bin wait on a latch until close() releases it, which keeps
 * a download in flight for as long as a test needs.
 */
package coretests;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

// A file server on 127.0.0.1: /data.txt is served, /slow.bin waits until released, anything else is 404.
final class LocalHttp implements AutoCloseable {
    static final String TEXT = "downloaded body\n";
    final HttpServer server;
    final CountDownLatch release = new CountDownLatch(1);

    LocalHttp() throws Exception {
        // Port 0 lets the system choose a free port; url() reads the chosen port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body = TEXT.getBytes(StandardCharsets.UTF_8);
            if (path.equals("/slow.bin")) {
                try {
                    // Blocks only this handler's thread; the cached pool keeps other requests
                    // going. Once released, the request falls through and gets the normal body.
                    release.await();
                } catch (InterruptedException ignored) {
                }
            } else if (!path.equals("/data.txt")) {
                // A length of -1 sends the 404 with no body.
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // The latch is counted down first so a blocked /slow.bin handler is freed; stop(0) then
        // shuts the server without waiting.
        release.countDown();
        server.stop(0);
    }
}
