package com.google.firebase;

// Stand-in for Firebase's FirebaseCommonRegistrar (Firebase is not served); only the name cleaner AppSetupCallbacks calls.
public class FirebaseCommonRegistrar {
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
