/*
 * Java form of a coroutine block. It ignores its scope and runs dismissAndNotify with onComplete,
 * passing the second argument on as the continuation.
 */
package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that closes the loading dialog after the minimum delay, then runs onComplete.
 */
public final class DismissAndNotifyCoroutine implements Function2<Object, Object, Object> {
    public final Function0<Unit> onComplete;

    public DismissAndNotifyCoroutine(Function0<Unit> onComplete, Object completion) {
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The result, which may be the coroutine-suspended marker, is returned unchanged so that
        // the coroutine machinery can resume later.
        return DismissAndNotifyCoroutineKt.dismissAndNotify(onComplete, (Continuation<? super Unit>) completion);
    }
}
