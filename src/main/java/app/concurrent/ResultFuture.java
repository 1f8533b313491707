/*
 * A write-once result that can follow another: a future completes with its source's value once the
 * source completes.
 */
package app.concurrent;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that is set once; setFuture(source) makes this one complete with whatever source
 * completes with.
 */
public class ResultFuture {
    private final List<ResultFuture> followers = new ArrayList<>();
    private boolean done;
    private Object value;

    public final synchronized boolean isDone() {
        return done;
    }

    public final synchronized Object get() {
        return value;
    }

    public final boolean set(Object result) {
        List<ResultFuture> waiting;
        synchronized (this) {
            // Later calls return false and keep the first value; a null result still counts as
            // done.
            if (done) {
                return false;
            }
            done = true;
            value = result;
            // Followers are completed after the lock is released, so no lock on this future is
            // held while their locks are taken.
            waiting = new ArrayList<>(followers);
            followers.clear();
        }
        for (ResultFuture follower : waiting) {
            follower.set(result);
        }
        return true;
    }

    /** Completes this future with the source's result, now or once the source completes. */
    public final void setFuture(ResultFuture source) {
        synchronized (source) {
            if (!source.done) {
                // Example: with B pending, A.setFuture(B) queues A, and B.set(5) then completes A
                // with 5.
                source.followers.add(this);
                return;
            }
        }
        set(source.get());
    }
}
