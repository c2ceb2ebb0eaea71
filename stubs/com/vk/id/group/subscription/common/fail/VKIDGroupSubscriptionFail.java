package com.vk.id.group.subscription.common.fail;

// Stands in for the sign-in SDK's group-subscription failure (the SDK is not served).
public class VKIDGroupSubscriptionFail {
    public final String description;

    public VKIDGroupSubscriptionFail(String description) {
        this.description = description;
    }
}
