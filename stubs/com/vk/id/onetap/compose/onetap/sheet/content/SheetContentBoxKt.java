package com.vk.id.onetap.compose.onetap.sheet.content;

import unnamed.bp1;

// Stands in for the sign-in SDK's one-tap sheet content box (the SDK is not served): building
// the content runs its callback once.
public final class SheetContentBoxKt {
    public static Object c(bp1 callback) {
        return callback.invoke();
    }
}
