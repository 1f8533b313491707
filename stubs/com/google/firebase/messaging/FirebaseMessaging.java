package com.google.firebase.messaging;

// Stand-in for Firebase Cloud Messaging (not served); only the lookup AppUtils.getMessaging makes.
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * Ignores the app and always returns one shared instance; the library returns the given app's
     * instance.
     */
    public static FirebaseMessaging getInstance(Object app) {
        return INSTANCE;
    }
}
