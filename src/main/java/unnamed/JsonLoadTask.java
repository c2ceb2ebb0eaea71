/*
 * Fetches a URL's body on a shared daemon thread pool and parses it as JSON on the main thread.
 * doStart() captures the main dispatcher, runs the HTTP request (prepare() lets subclasses shape
 * it) and posts onLoaded() back. onLoaded() stores the raw text and fails the task on network,
 * HTTP or parse errors; otherwise it calls the doJsonComplete() hook and finishes with done(). The
 * isFinished flag makes a result that arrives after the task has ended do nothing.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import rs.core.RsError;

/**
 * Loads JSON from url with a GET on a background thread, then on the main thread parses it, calls
 * doJsonComplete() (which may fail the task) and finishes.
 */
public class JsonLoadTask extends WorkerJob {
    /**
     * Cached pool of daemon threads named json-load, shared by every load so pending requests
     * don't keep the JVM alive.
     */
    public static final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "json-load");
        t.setDaemon(true);
        return t;
    });
    public String url;
    public boolean manual;
    public JsonElement json;
    public String data;
    /**
     * httpCode and headers are written on the io thread before the result is posted to the main
     * thread.
     */
    public int httpCode;
    public java.util.Map<String, java.util.List<String>> headers;

    public void doFinish(StationsEvent e) {
    }

    @Override
    public void doFinish(ToggleOwner e) {
        // Routes the generic finish callback to the StationsEvent overload, wrapping any other
        // event in a new StationsEvent for this task.
        doFinish(e instanceof StationsEvent ? (StationsEvent) e : new StationsEvent(this));
    }

    @Override
    public final void done() {
        // A second call returns at once, so the finish signal is dispatched at most once.
        if (isFinished) return;
        isFinished = true;
        StationsEvent event = new StationsEvent(this);
        doFinish(event);
        onFinishSignal.dispatch(event);
    }

    // The loaded JSON when it is an object, else null.
    public kotlinx.serialization.json.JsonObject getJsonObject() {
        return json instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) json : null;
    }

    public void doJsonComplete() {
    }

    public String debugGetData() {
        return data;
    }

    public void log(String message) {
        rs.core.MpLoggerKt.p("JsonLoadTask", message);
    }

    @Override
    public void doStart() {
        // The url is copied into a local once, so the background request is unaffected by later
        // changes to the field.
        final String url = this.url;
        log("load " + url);
        final ThreadController main = Dispatcher.main();
        io.execute(() -> {
            RsError error = null;
            String text = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                prepare(c);
                httpCode = c.getResponseCode();
                headers = c.getHeaderFields();
                // Any 2xx status counts as success; on other statuses the error stream's text goes
                // into the error detail.
                boolean ok = httpCode / 100 == 2;
                InputStream in = ok ? c.getInputStream() : c.getErrorStream();
                // A null stream, which getErrorStream can return, yields empty text.
                text = in == null ? "" : readAll(in);
                c.disconnect();
                if (!ok) error = new RsError("error", Localizer.get("Server error"), "HTTP " + httpCode + " " + text);
            } catch (IOException e) {
                error = new RsError("error", Localizer.get("Network error"), String.valueOf(e));
            }
            final RsError loadError = error;
            final String loaded = text;
            // Results are handed to the main thread, so onLoaded and the subclass hooks never run
            // on the io thread.
            main.post(() -> onLoaded(loaded, loadError));
        });
    }

    // Sets up the request on the io thread before it is sent: a plain GET here, a subclass may write a body.
    protected void prepare(HttpURLConnection c) throws IOException {
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        // Bytes are decoded as UTF-8 whatever charset the response declares.
        return out.toString("UTF-8");
    }

    // Runs on the main thread after the download.
    public void onLoaded(String text, RsError error) {
        // Ignores a result that arrives after the task has already finished.
        if (isFinished) return;
        // The raw text is kept even on failure, so debugGetData() shows the error body.
        data = text;
        if (error != null) {
            errorFinish(error);
            return;
        }
        try {
            json = Json.Default.parseToJsonElement(text);
        } catch (RuntimeException e) {
            errorFinish(new RsError("error", Localizer.get("Error"), "Not json: " + e.getMessage()));
            return;
        }
        doJsonComplete();
        // doJsonComplete() may have finished the task itself, for instance by failing it, so
        // done() runs only if it has not.
        if (!isFinished) done();
    }
}
