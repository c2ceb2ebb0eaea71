package com.google.firebase.sessions;

// Stands in for firebase-sessions' process data manager (not in the served 2.0.7): its lazy
// process UUID is the generator's next UUID as text.
public final class ProcessDataManagerImpl {
    public static String c(UuidGenerator generator) {
        return generator.next().toString();
    }
}
