/*
 * Runnable that carries one of three deferred actions, chosen by an integer kind: kind 0 notifies
 * a ViolationReporter policy's listener, kind 1 hands an Operation.Info to a Dispatcher, and any
 * other kind fires a CallbackRegistry callback. Target and argument are untyped and are cast in
 * run, so the caller must pair each kind with matching objects or run throws ClassCastException.
 */
package fragment.violation;

import callbacks.CallbackClient;
import callbacks.CallbackRegistry;
import callbacks.Dispatcher;
import callbacks.Operation;

public final class ViolationTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViolationTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ViolationReporter.Policy policy = (ViolationReporter.Policy) target;
                FragmentViolation violation = (FragmentViolation) argument;
                policy.listener.onViolation();
                return;
            }
            case 1: {
                Dispatcher dispatcher = (Dispatcher) target;
                Operation.Info info = (Operation.Info) argument;
                dispatcher.dispatch(info);
                return;
            }
            // Every kind other than 0 or 1 arrives here, so target must be a SimpleCallback.
            default: {
                CallbackRegistry.Callback callback = (CallbackRegistry.Callback) target;
                CallbackClient client = (CallbackClient) argument;
                int clientMode = CallbackClient.mode;
                ((CallbackRegistry.SimpleCallback) callback).onCallback();
                return;
            }
        }
    }
}
