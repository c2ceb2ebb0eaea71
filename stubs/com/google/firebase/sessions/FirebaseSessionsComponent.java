package com.google.firebase.sessions;

import androidx.datastore.core.CorruptionException;

// Stands in for firebase-sessions' component wiring (not in the served 2.0.7): a corrupt
// session store is replaced by the serializer's default value.
public class FirebaseSessionsComponent {
    public static class MainModule {
        public static class Companion {
            public static Object a(SessionDataSerializer serializer, CorruptionException e) {
                return serializer.defaultValue;
            }
        }
    }
}
