// Stands in for the sign-in SDK's dependency holder (com.vk.id, not served); c() gives the process-wide one.
package com.vk.id.internal.di;

public final class VKIDDepsProd {
    private static VKIDDepsProd instance;

    public static synchronized VKIDDepsProd c() {
        if (instance == null) instance = new VKIDDepsProd();
        return instance;
    }
}
