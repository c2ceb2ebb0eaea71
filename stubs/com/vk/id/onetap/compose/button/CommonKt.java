package com.vk.id.onetap.compose.button;

import unnamed.EffectScope;
import unnamed.ObservableState;
import unnamed.ProjectHolder;

// Stands in for the sign-in SDK's one-tap button helpers (the SDK is not served): the effect
// tells the progress callback whether the state is fetching.
public final class CommonKt {
    public static Object c(ObservableState state, ProjectHolder holder, OnFetchingProgress progress, EffectScope scope) {
        progress.onProgress(Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
