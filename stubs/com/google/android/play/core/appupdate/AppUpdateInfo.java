package com.google.android.play.core.appupdate;

// Stands in for Play's in-app update info (the app-update library is not served): the
// available version code, 0 when no update is known.
public class AppUpdateInfo {
    public final int availableVersionCode;

    public AppUpdateInfo(int availableVersionCode) {
        this.availableVersionCode = availableVersionCode;
    }
}
