// Bridge: RxJava's subscribeOn stage (ObservableSubscribeOn) as the project's code builds it, source first.
package app.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class SubscribeOnStream<T> extends Observable<T> {
    private final Observable<T> stage;

    public SubscribeOnStream(ObservableSource<T> source, Scheduler scheduler) {
        this.stage = Observable.wrap(source).subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        stage.subscribe(observer);
    }
}
