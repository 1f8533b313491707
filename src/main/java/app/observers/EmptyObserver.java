/*
 * Discards values and completion. An error is handled here by writing a debug line through
 * AppLogger instead of being rethrown, so a failed use case ends quietly.
 */
package app.observers;

import app.logging.AppLogger;
import io.reactivex.observers.DisposableObserver;

/** Observer for a use case run: ignores values and logs an error instead of crashing. */
public final class EmptyObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable error) {
        AppLogger.log("Use case failed: " + error);
    }

    @Override
    public void onComplete() {
    }
}
