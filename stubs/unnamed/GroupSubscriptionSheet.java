package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Stands in for the sign-in SDK's group subscription sheet (the SDK is not rebuilt): draws nothing.
public final class GroupSubscriptionSheet {
    public static void Content(GroupSubscriptionHolder holder, String label, Modifier modifier, long flags, Composer composer, int changed) {
        composer.startReplaceGroup(0x47726f75);
        composer.endReplaceGroup();
    }
}
