// Bridge: RxJava's filter stage (ObservableFilter) as the project's code builds it, source first.
package app.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public class FilterStream<T> extends Observable<T> {
    private final Observable<T> stage;

    public FilterStream(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.stage = Observable.wrap(source).filter(predicate);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        stage.subscribe(observer);
    }
}
