// Stands in for Firebase Crashlytics' FileStore (not served): only its file-name filter the app calls.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class FileStore {
    // Accepts the files of a folder whose names start with the prefix.
    public static boolean a(String prefix, File dir, String name) {
        return name.startsWith(prefix);
    }
}
