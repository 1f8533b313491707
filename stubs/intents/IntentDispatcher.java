// Dead-branch stub: stands in for FCM's intent dispatcher. Only the unused onComplete branch of app.calllog2.DeferredIntentHandler names it;
// nothing in the app reaches that branch.
package intents;

import android.content.Intent;

public final class IntentDispatcher {
    public static final int DEFAULT_FLAGS = 0;

    public void dispatch(Intent intent) {
    }
}
