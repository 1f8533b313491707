// Bridge: RxJava's observeOn stage (ObservableObserveOn, no delayed errors) as the project's code builds it, source first.
package app.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class ObserveOnStream<T> extends Observable<T> {
    private final Observable<T> stage;

    public ObserveOnStream(ObservableSource<T> source, Scheduler scheduler, int bufferSize) {
        this.stage = Observable.wrap(source).observeOn(scheduler, false, bufferSize);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        stage.subscribe(observer);
    }
}
