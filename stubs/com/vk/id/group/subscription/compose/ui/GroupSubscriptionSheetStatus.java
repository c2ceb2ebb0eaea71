package com.vk.id.group.subscription.compose.ui;

// Stands in for the sign-in SDK's subscription sheet status (the SDK is not served).
public abstract class GroupSubscriptionSheetStatus {
    // The group's data has loaded.
    public static final class Loaded extends GroupSubscriptionSheetStatus {
        public final String groupName;

        public Loaded(String groupName) {
            this.groupName = groupName;
        }
    }
}
