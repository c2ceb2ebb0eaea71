// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, not served): one instance a process over the default app.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    public final FirebaseApp app;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    // Needs the default app to exist, as the real one does.
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance());
        return instance;
    }
}
