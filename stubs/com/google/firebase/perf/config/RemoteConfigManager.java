package com.google.firebase.perf.config;

// Stand-in for Firebase Performance's RemoteConfigManager (Firebase is not served); perf/* only passes it on.
public class RemoteConfigManager {
}
