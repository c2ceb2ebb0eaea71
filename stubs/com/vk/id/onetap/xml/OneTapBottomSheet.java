package com.vk.id.onetap.xml;

import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;

import kotlin.Unit;

// Stands in for the sign-in SDK's one-tap bottom sheet view (the SDK is not served): it keeps
// its shown state and the last group-subscription failure it was told of.
public class OneTapBottomSheet {
    public boolean shown;
    public VKIDGroupSubscriptionFail lastFail;

    // The sheet's group-subscription failure callback.
    public static Unit n(OneTapBottomSheet sheet, VKIDGroupSubscriptionFail fail) {
        sheet.lastFail = fail;
        return Unit.INSTANCE;
    }

    // Copies the sheet's auth settings into an auth params builder.
    public static Unit t(OneTapBottomSheetAttributeSettings settings, VKIDAuthUiParams.Builder builder) {
        builder.scopes = settings.scopes;
        return Unit.INSTANCE;
    }

    // The sheet's hide callback.
    public static Unit c(OneTapBottomSheet sheet) {
        sheet.shown = false;
        return Unit.INSTANCE;
    }
}
