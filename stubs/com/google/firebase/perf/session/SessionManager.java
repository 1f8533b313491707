package com.google.firebase.perf.session;

// Stand-in for Firebase Performance's SessionManager (Firebase is not served); perf/* only passes it on.
public class SessionManager {
}
