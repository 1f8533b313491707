package app.worker;

import app.concurrent.ResultFuture;

/**
 * Stands in for WorkManager's ConstraintTrackingWorker, whose lock, unmet-constraints flag and
 * result future (the members WorkerStopRunnable reads) are private in the library.
 */
public class ConstraintTrackingWorker {
    public static final Object RETRY = "retry";

    // the lock
    public final Object g = new Object();
    // constraints became unmet
    public volatile boolean B;
    // the worker's own result
    public final ResultFuture C = new ResultFuture();

    // reports "retry" as the result
    public void b() {
        C.set(RETRY);
    }
}
