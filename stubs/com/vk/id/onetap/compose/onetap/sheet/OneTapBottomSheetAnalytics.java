package com.vk.id.onetap.compose.onetap.sheet;

import kotlin.Unit;
import unnamed.d55;

// Stands in for the sign-in SDK's one-tap sheet analytics (the SDK is not served): reporting the
// sheet as shown only marks it so.
public final class OneTapBottomSheetAnalytics {
    public static Unit e(d55 context) {
        context.shownReported = true;
        return Unit.INSTANCE;
    }

    // Reports a one-tap sign-in of the user; the stand-in sends nothing.
    public static Unit q(com.vk.id.VKIDUser user, String flow) {
        return Unit.INSTANCE;
    }
}
