package com.vk.id.onetap.xml;

// Stands in for the sign-in SDK's one-tap sheet XML attributes (the SDK is not served).
public class OneTapBottomSheetAttributeSettings {
    public java.util.Set<String> scopes = new java.util.HashSet<>();
}
