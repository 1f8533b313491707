// Dead-branch stub: stands in for Firebase Performance's remote config manager. Only the unused onFailure branch of app.calllog2.HttpRequestSender names it;
// nothing in the app reaches that branch.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    public static void b(RemoteConfigManager manager, Exception error) {
    }
}
