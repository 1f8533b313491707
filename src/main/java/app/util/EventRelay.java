/*
 * Wraps a PublishSubject as both an Observable and a Consumer. A value pushed through accept or
 * one of its aliases reaches only the subscribers present at that moment, and nothing is replayed
 * to later ones.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * A hot stream of UI events: values given to accept (or its other names) go to every current
 * subscriber; it never ends.
 */
public class EventRelay<T> extends Observable<T> implements Consumer<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    @Override
    public void accept(T value) {
        subject.onNext(value);
    }

    public void d(T value) {
        accept(value);
    }

    public void select(T value) {
        accept(value);
    }

    public void onNext(T value) {
        accept(value);
    }

    public void c(Observer<? super T> observer) {
        subscribe(observer);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
