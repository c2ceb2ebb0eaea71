package com.vk.id.onetap.compose.onetap.sheet;

import kotlin.Unit;

// Stands in for the sign-in SDK's one-tap sheet functions (the SDK is not served): the
// dismiss callback hides the sheet.
public final class OneTapBottomSheetKt {
    public static Unit f(OneTapBottomSheetState state) {
        state.visible = false;
        return Unit.INSTANCE;
    }
}
