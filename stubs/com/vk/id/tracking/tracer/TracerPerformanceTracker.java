// Stands in for the sign-in SDK's performance tracker (com.vk.id, not served); a() gives the process-wide one, which records nothing.
package com.vk.id.tracking.tracer;

public final class TracerPerformanceTracker {
    private static TracerPerformanceTracker instance;

    public static synchronized TracerPerformanceTracker a() {
        if (instance == null) instance = new TracerPerformanceTracker();
        return instance;
    }
}
