// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

// The SDK's notifications: a type the factory casts to; this build shows none.
class FirebaseAppDistributionNotificationsManager {
}
