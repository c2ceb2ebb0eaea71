package com.google.firebase.sessions;

import java.util.UUID;

// Stands in for firebase-sessions' UUID source (not in the served 2.0.7): random UUIDs.
public interface UuidGenerator {
    UUID next();
}
