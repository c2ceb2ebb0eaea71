package unnamed;

// Composition locals the app reads.
public final class CompositionLocals {
    /**
     * Read once at class init and shared by every caller.
     */
    public static final Object localClipboardManager = androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboardManager();
}
