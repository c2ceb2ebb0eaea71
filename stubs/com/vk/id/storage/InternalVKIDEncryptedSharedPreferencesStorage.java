package com.vk.id.storage;

import android.content.Context;

// Stands in for the sign-in SDK's encrypted preferences storage (the SDK is not served): a private preferences file.
public final class InternalVKIDEncryptedSharedPreferencesStorage {
    // Opens the storage's preferences (the SDK's lazy initializer).
    public static Object a(InternalVKIDEncryptedSharedPreferencesStorage storage, Context context) {
        return context.getSharedPreferences("vkid_storage", Context.MODE_PRIVATE);
    }
}
