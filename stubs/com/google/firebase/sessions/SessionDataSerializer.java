package com.google.firebase.sessions;

// Stands in for firebase-sessions' session data serializer (not in the served 2.0.7): its
// default value is an empty session.
public class SessionDataSerializer {
    public Object defaultValue = "";
}
