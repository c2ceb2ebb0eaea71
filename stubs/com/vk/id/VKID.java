package com.vk.id;

import android.content.Context;

import java.util.ArrayList;

// Stands in for the sign-in SDK's client (the SDK is not served): it signs no one in by itself.
// An authorization stays pending until the caller (a test) answers it with complete or fail.
public final class VKID {
    public interface AuthCallback {
        void onAuth(String userId, String userName);

        void onFail(String error);
    }

    // One authorization in progress; cancelled ones get no answer.
    public static final class Auth {
        public final AuthCallback callback;
        public boolean cancelled;

        Auth(AuthCallback callback) {
            this.callback = callback;
        }

        public void cancel() {
            cancelled = true;
            pending.remove(this);
        }
    }

    public static final ArrayList<Auth> pending = new ArrayList<>();
    public static String signedInUserId;
    public final Context context;

    public VKID(Context context) {
        this.context = context;
    }

    public Auth authorize(AuthCallback callback) {
        Auth auth = new Auth(callback);
        pending.add(auth);
        return auth;
    }

    public void logout() {
        signedInUserId = null;
    }

    public static void complete(String userId, String userName) {
        for (Auth a : new ArrayList<>(pending)) {
            pending.remove(a);
            signedInUserId = userId;
            a.callback.onAuth(userId, userName);
        }
    }

    public static void fail(String error) {
        for (Auth a : new ArrayList<>(pending)) {
            pending.remove(a);
            a.callback.onFail(error);
        }
    }
}
