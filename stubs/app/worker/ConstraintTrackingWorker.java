package app.worker;

import app.concurrent.ResultFuture;

/**
 * Stands in for WorkManager's ConstraintTrackingWorker, whose lock, unmet-constraints flag and
 * result future (the members WorkerStopRunnable reads) are private in the library.
 */
public class ConstraintTrackingWorker {
    /**
     * A plain string; WorkManager sets Result.retry() instead.
     */
    public static final Object RETRY = "retry";

    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    // the worker's own result
    public final ResultFuture future = new ResultFuture();

    // reports "retry" as the result
    public void setFutureRetry() {
        future.set(RETRY);
    }
}
