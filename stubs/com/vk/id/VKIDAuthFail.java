package com.vk.id;

// Stands in for the sign-in SDK's auth failure (the SDK is not served).
public class VKIDAuthFail {
    public final String description;

    public VKIDAuthFail(String description) {
        this.description = description;
    }
}
