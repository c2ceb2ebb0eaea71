package com.vk.id.group.subscription.compose.ui;

// Stands in for the sign-in SDK's subscription sheet state (the SDK is not served).
public final class GroupSubscriptionSheetState {
    public boolean visible;
}
