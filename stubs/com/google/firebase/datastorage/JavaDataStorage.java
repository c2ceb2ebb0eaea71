package com.google.firebase.datastorage;

import android.content.Context;

// Stands in for firebase's data storage (not in the served AARs): its lazy preferences are the
// app's shared preferences of the storage's name.
public class JavaDataStorage {
    public final String name;

    public JavaDataStorage(String name) {
        this.name = name;
    }

    public static Object a(JavaDataStorage storage, Context context) {
        return context.getSharedPreferences(storage.name, Context.MODE_PRIVATE);
    }
}
