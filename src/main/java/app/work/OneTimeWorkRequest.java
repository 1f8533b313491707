/*
 * Concrete run-once work request. The Builder fixes the worker class, the superclass builder
 * collects the id, spec and tags, and this constructor passes them to the base request.
 */
package app.work;

import androidx.work.ListenableWorker;

/**
 * A request for work that runs once; WorkRequest.Builder.build() makes it from this Builder.
 */
public final class OneTimeWorkRequest extends WorkRequest {

    public OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
