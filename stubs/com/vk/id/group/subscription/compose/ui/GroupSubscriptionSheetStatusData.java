package com.vk.id.group.subscription.compose.ui;

// Stands in for the sign-in SDK's subscription sheet status data (the SDK is not served).
public final class GroupSubscriptionSheetStatusData {
    public final GroupSubscriptionSheetStatus status;

    public GroupSubscriptionSheetStatusData(GroupSubscriptionSheetStatus status) {
        this.status = status;
    }
}
