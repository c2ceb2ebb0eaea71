// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl.dagger.internal;

import unnamed.Provider;

public interface Factory<T> extends Provider<T> {}
