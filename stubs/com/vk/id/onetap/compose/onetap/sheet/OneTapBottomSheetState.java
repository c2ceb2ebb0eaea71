package com.vk.id.onetap.compose.onetap.sheet;

// Stands in for the sign-in SDK's one-tap sheet state (the SDK is not served).
public class OneTapBottomSheetState {
    public boolean visible;
}
