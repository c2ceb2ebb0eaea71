package com.vk.id.auth;

// Stands in for the sign-in SDK's auth UI parameters (the SDK is not served).
public class VKIDAuthUiParams {
    public final java.util.Set<String> scopes;

    public VKIDAuthUiParams(java.util.Set<String> scopes) {
        this.scopes = scopes;
    }

    public static class Builder {
        public java.util.Set<String> scopes = new java.util.HashSet<>();

        public VKIDAuthUiParams build() {
            return new VKIDAuthUiParams(scopes);
        }
    }
}
