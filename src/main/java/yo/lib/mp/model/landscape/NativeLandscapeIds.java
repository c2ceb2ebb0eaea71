package yo.lib.mp.model.landscape;

// Landscapes that come with the app have plain ids: no file path and no URL.
public final class NativeLandscapeIds {
    public static boolean isNative(String id) {
        // Null is not native; "a/b" and "x:y" are rejected, "sunset" passes.
        return id != null && !id.contains("/") && !id.contains(":");
    }
}
