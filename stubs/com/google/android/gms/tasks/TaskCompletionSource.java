// Stand-in for Google Play services tasks (not available here): completes a Task by hand.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final TaskImpl task = new TaskImpl();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.complete(result, null)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception e) {
        if (!task.complete(null, e)) throw new IllegalStateException("Task is already complete");
    }

    private final class TaskImpl extends Task<TResult> {
        private boolean complete;
        private TResult result;
        private Exception exception;
        private final List<Runnable> pending = new ArrayList<>();

        synchronized boolean complete(TResult r, Exception e) {
            if (complete) return false;
            complete = true;
            result = r;
            exception = e;
            for (Runnable p : pending) post(p);
            pending.clear();
            return true;
        }

        private synchronized void whenComplete(Runnable r) {
            if (complete) post(r);
            else pending.add(r);
        }

        private void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        @Override
        public synchronized boolean isSuccessful() {
            // There is no cancellation here, so success only needs completion without an
            // exception; the library's task must also not be cancelled.
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            whenComplete(() -> listener.onComplete(this));
            return this;
        }
    }
}
