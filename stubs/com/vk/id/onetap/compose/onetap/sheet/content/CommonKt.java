package com.vk.id.onetap.compose.onetap.sheet.content;

import com.vk.id.VKIDAuthFail;
import com.vk.id.VKIDUser;

import unnamed.OneArgFunction;

// Stands in for the sign-in SDK's one-tap sheet helpers (the SDK is not served): an auth
// result goes to the success callback with the user, or to the failure callback.
public final class CommonKt {
    public static Object c(OneArgFunction onSuccess, VKIDUser user, OneArgFunction onFail, VKIDAuthFail fail) {
        if (fail != null) onFail.invoke(fail);
        else onSuccess.invoke(user);
        return kotlin.Unit.INSTANCE;
    }
}
