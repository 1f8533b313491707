// Stand-in for dead branches of app.dialer.ui.StartupCallbacks (remote-config task
// continuation) and app.calllog2.FetchHandler (fetch handler metadata); nothing in the app reaches
// them. Called members only, default behaviour.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public b_2 g = new b_2();

    public static class a_3 {
    }
}
