package app.work;

import androidx.work.ListenableWorker;

/**
 * A request for work that runs once; WorkRequest.Builder.build() makes it from this Builder.
 */
public final class SingletonComponentBase extends WorkRequest {

    public SingletonComponentBase(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, SingletonComponentBase> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
