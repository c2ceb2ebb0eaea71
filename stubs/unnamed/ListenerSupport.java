package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Stands in for the sign-in SDK's pane composable (the SDK is not rebuilt): it draws nothing,
// tells the listener it is shown and runs the content callback.
public final class ListenerSupport {
    public static void Pane(Callback0 content, Modifier modifier, PaneStyle style, PaneListener listener, Composer composer, int changed) {
        composer.startReplaceGroup(0x50616e65);
        if (listener != null) listener.onShown();
        content.invoke();
        composer.endReplaceGroup();
    }
}
