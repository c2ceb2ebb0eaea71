// Stands in for the sign-in SDK's IPC client provider (not served): orders the sign-in apps' components.
package com.vk.id.internal.ipc;

import android.content.ComponentName;

public class IPCClientBaseProvider {
    // Orders two components by package, then class name.
    public static int a(IPCClientBaseProvider provider, ComponentName a, ComponentName b) {
        return a.compareTo(b);
    }
}
