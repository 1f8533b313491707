/*
 * Two-role callback whose untyped fields change meaning with the entry point: as a task listener
 * it dispatches a stored Intent, and as a pipeline consumer it runs the call-log sync with the
 * stored SyncParams.
 */
package app.calllog2;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import intents.IntentDispatcher;

import kotlin.jvm.internal.Intrinsics;

import tasks.CompleteListener;
import tasks.Task;

public final class DeferredIntentHandler implements Consumer, CompleteListener {
    public final Object owner;
    public final Object params;

    public DeferredIntentHandler(Object obj, Object obj2) {
        this.owner = obj;
        this.params = obj2;
    }

    @Override
    public final void onComplete(Task task) {
        // Here owner must be an IntentDispatcher and params an Intent; the wrong pairing fails
        // with ClassCastException.
        IntentDispatcher dispatcher = (IntentDispatcher) this.owner;
        Intent intent = (Intent) this.params;
        int flags = IntentDispatcher.DEFAULT_FLAGS;
        dispatcher.dispatch(intent);
    }

    @Override
    public final void accept(Object obj) {
        CallLogSyncUseCase callLogSyncUseCase = (CallLogSyncUseCase) this.owner;
        CallLogSyncUseCase.SyncParams syncParams = (CallLogSyncUseCase.SyncParams) this.params;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(callLogSyncUseCase, "this$0");
        Intrinsics.checkNotNullParameter(syncParams, "$params");
        // The emitted Long is ignored; only retries and enabled are passed on.
        callLogSyncUseCase.callLogRepo.syncCallLog(syncParams.retries, syncParams.enabled);
    }
}
