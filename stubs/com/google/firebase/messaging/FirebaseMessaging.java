package com.google.firebase.messaging;

// Stands in for the push messaging SDK (not served): receives no messages. Its two start-up
// routines only record that they ran.
public final class FirebaseMessaging {
    public boolean autoInitChecked;
    public boolean syncStarted;

    // Checks auto-init at start-up.
    public static void c(FirebaseMessaging messaging) {
        messaging.autoInitChecked = true;
    }

    // Starts the token sync.
    public static void i(FirebaseMessaging messaging) {
        messaging.syncStarted = true;
    }
}
