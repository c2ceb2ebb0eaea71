package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// JSON element helpers over kotlinx.serialization.
public final class CoroutineUtils {
    public static java.util.concurrent.CancellationException createCancellation(String message, Throwable cause) {
        java.util.concurrent.CancellationException e = new java.util.concurrent.CancellationException(message);
        // The cause is set only when given; the one-argument constructor leaves it unset, so
        // initCause succeeds once here.
        if (cause != null) e.initCause(cause);
        return e;
    }

    public static boolean getBoolean(JsonObject json, String key, boolean defaultValue) {
        return JsonUtil.getBoolean(json, key, defaultValue);
    }

    // Whether the device has a network connection; none known counts as connected.
    public static boolean isConnected() {
        android.content.Context c = AppContext.get();
        android.net.ConnectivityManager cm = c == null ? null : (android.net.ConnectivityManager) c.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (cm == null) return true;
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        // Only a missing context or manager counts as connected; a known manager with no active
        // network reads as disconnected.
        return info != null && info.isConnected();
    }

    // The child under key, or null when json is not an object or has no such key.
    public static JsonElement getElement(JsonElement json, String key) {
        return json instanceof JsonObject ? ((JsonObject) json).get(key) : null;
    }

    // The text of a primitive under key; null when missing or a JSON null.
    public static String getString(JsonElement json, String key) {
        JsonElement e = getElement(json, key);
        if (!(e instanceof JsonPrimitive)) return null;
        JsonPrimitive p = (JsonPrimitive) e;
        // JsonNull is itself a JsonPrimitive, so it is told apart here; otherwise it would come
        // back as the text "null".
        return p instanceof kotlinx.serialization.json.JsonNull ? null : p.getContent();
    }

    public static String toJsonString(JsonElement json) {
        return json.toString();
    }

    // Parses JSON text; the outcome holds the element, or the error when the text is not JSON.
    public static ScriptFactory parseJson(String text) {
        try {
            // Any exception, not only a syntax error, ends up in the outcome rather than being
            // thrown to the caller.
            return new ScriptFactory(kotlinx.serialization.json.Json.Default.parseToJsonElement(text), null);
        } catch (Exception e) {
            return new ScriptFactory(null, e);
        }
    }

    // Suspends until flow has been collected to its end.
    public static Object collect(kotlinx.coroutines.flow.Flow<?> flow, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.flow.FlowKt.collect(flow, completion);
    }

    // A slide of the node's x (the HUD's and panels' moves).
    public static PositionTween animate(DisplayNode node) {
        // Each call gives a new tween, exactly as createPositionTween does.
        return new PositionTween(node);
    }

    public static PositionTween createPositionTween(DisplayNode node) {
        return new PositionTween(node);
    }
}
