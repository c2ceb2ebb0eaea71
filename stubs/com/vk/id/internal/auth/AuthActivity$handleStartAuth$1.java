package com.vk.id.internal.auth;

import kotlin.Unit;
import unnamed.AuthStartRequest;

// Stands in for the sign-in SDK's start-auth step (the SDK is not served): the request is
// recorded as started.
public final class AuthActivity$handleStartAuth$1 {
    public static Unit b(AuthActivity activity, AuthStartRequest request) {
        request.started = true;
        return Unit.INSTANCE;
    }
}
