package com.vk.id.group.subscription.common.style;

// Stands in for the sign-in SDK's subscription sheet style (the SDK is not served).
public final class GroupSubscriptionStyle {
    public final boolean dark;

    public GroupSubscriptionStyle(boolean dark) {
        this.dark = dark;
    }
}
