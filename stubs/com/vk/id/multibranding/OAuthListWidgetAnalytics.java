package com.vk.id.multibranding;

import java.util.Set;

import kotlin.Unit;

// Stands in for the sign-in SDK's OAuth list widget analytics (the SDK is not served): it keeps the
// OAuth providers last reported as shown and sends nothing.
public final class OAuthListWidgetAnalytics {
    public Set shown;

    public static Unit d(OAuthListWidgetAnalytics analytics, Set oAuths) {
        analytics.shown = oAuths;
        return Unit.INSTANCE;
    }
}
