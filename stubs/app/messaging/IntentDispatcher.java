// Dead-branch stub: stands in for FCM's service binder. Only the unused then branch of app.calllog2.ErrorRecoveryHandler names it;
// nothing in the app reaches that branch.
package app.messaging;

import android.content.Context;
import android.content.Intent;

import app.tasks.PendingTask;

public final class IntentDispatcher {
    /**
     * Null here; the FCM binder returns a task.
     */
    public static PendingTask bind(Context context, Intent intent) {
        return null;
    }
}
