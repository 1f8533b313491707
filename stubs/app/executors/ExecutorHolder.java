// Dead-branch stub: stands in for Play services' direct executor. Only the unused then branch of app.calllog2.ErrorRecoveryHandler names it;
// nothing in the app reaches that branch.
package app.executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor DIRECT = Runnable::run;
}
