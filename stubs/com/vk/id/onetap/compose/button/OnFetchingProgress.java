package com.vk.id.onetap.compose.button;

// Stands in for the sign-in SDK's fetching-progress callback (the SDK is not served).
public interface OnFetchingProgress {
    void onProgress(boolean fetching);
}
