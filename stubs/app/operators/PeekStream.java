// Bridge: RxJava's doOnNext/doOnComplete stage (ObservableDoOnEach) as the project's code builds it, source first.
package app.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Subscribers see the source's stream through doOnNext then doOnComplete, with each callback run
 * before forwarding.
 */
public class PeekStream<T> extends Observable<T> {
    private final Observable<T> stage;

    public PeekStream(ObservableSource<T> source, Consumer<? super T> onNext, Action onComplete) {
        this.stage = Observable.wrap(source).doOnNext(onNext).doOnComplete(onComplete);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        stage.subscribe(observer);
    }
}
