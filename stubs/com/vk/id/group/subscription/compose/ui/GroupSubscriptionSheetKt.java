package com.vk.id.group.subscription.compose.ui;

import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;

import unnamed.Callback0;
import unnamed.Lambda1;
import unnamed.Lambda2;
import unnamed.SheetScope;

// Stands in for the sign-in SDK's subscription sheet composables (the SDK is not served): they
// draw nothing; a sheet shown while its state is hidden is dismissed through the callback.
public final class GroupSubscriptionSheetKt {
    public static Object f(Lambda1 onSubscribe, Lambda1 onFail, GroupSubscriptionStyle style, GroupSubscriptionSheetState state, GroupSubscriptionSheetStatus.Loaded status, Callback0 onDismiss, int changed, Composer composer, int flags) {
        return dismissIfHidden(state, onDismiss);
    }

    public static Object u(GroupSubscriptionStyle style, GroupSubscriptionSheetState state, GroupSubscriptionSheetStatusData data, Lambda1 onSubscribe, Callback0 onDismiss, Lambda2 content, int changed, Composer composer, int flags) {
        return dismissIfHidden(state, onDismiss);
    }

    public static Object o(SheetScope scope, GroupSubscriptionStyle style, Callback0 onDismiss, GroupSubscriptionSheetState state, Lambda1 onSubscribe, Lambda2 content, int changed, Composer composer, int flags) {
        return dismissIfHidden(state, onDismiss);
    }

    // The sheet's hide ended (cause: why it was cut short, or null): the callback gets the state.
    public static Object s(GroupSubscriptionSheetState state, unnamed.Function1 onHidden, Throwable cause) {
        state.visible = false;
        onHidden.invoke(state);
        return kotlin.Unit.INSTANCE;
    }

    private static Object dismissIfHidden(GroupSubscriptionSheetState state, Callback0 onDismiss) {
        if (state != null && !state.visible && onDismiss != null) onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
