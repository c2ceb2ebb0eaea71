package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import java.lang.reflect.Field;

/**
 * Stands in for the static accessor g that the app's build of transport-runtime had on Uploader
 * (the served Uploader keeps that critical section private): records in the uploader's event
 * store that the backend may next be called wait ms after the uploader's clock time.
 */
public final class UploaderAccess {
    private UploaderAccess() {
    }

    public static Object g(Uploader uploader, TransportContext context, long wait) {
        EventStore store = (EventStore) field(uploader, "eventStore");
        Clock clock = (Clock) field(uploader, "clock");
        store.recordNextCallTime(context, clock.getTime() + wait);
        return null;
    }

    private static Object field(Uploader uploader, String name) {
        try {
            Field f = Uploader.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(uploader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
