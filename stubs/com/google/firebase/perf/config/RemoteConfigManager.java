package com.google.firebase.perf.config;

// Stand-in for Firebase Performance's RemoteConfigManager (Firebase is not served); perf/* only passes it
// on, and HttpRequestSender's failure branch hands it an error, which it drops.
public class RemoteConfigManager {
    public static void b(RemoteConfigManager manager, Exception exception) {
    }
}
