// Dead-branch stub: stands in for Remote Config's fetch handler. Only the unused then branch of app.calllog2.FetchHandler names it;
// nothing in the app reaches that branch.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    public b_2 g = new b_2();
}
