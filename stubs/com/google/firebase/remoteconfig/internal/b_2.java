// Dead-branch stub: stands in for Remote Config's fetch metadata. Only the unused then branch of app.calllog2.FetchHandler names it;
// nothing in the app reaches that branch.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class b_2 {
    public SharedPreferences a;
    public final Object b = new Object();
}
