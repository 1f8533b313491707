package app.worker;


import app.concurrent.ResultFuture;

/**
 * Runs on a worker's lock so that the flag test and the call it picks happen as one step.
 */
public final class WorkerStopRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultFuture completer;

    public WorkerStopRunnable(ConstraintTrackingWorker worker, ResultFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Reading the flag and acting on it under one lock keeps it from changing between the test
        // and the call.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.future.setFuture(completer);
            }
        }
    }
}
