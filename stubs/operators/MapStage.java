// Bridge: RxJava's map stage (ObservableMap) as the project's code builds it, source first.
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public class MapStage<T, R> extends Observable<R> {
    private final Observable<R> stage;

    public MapStage(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.stage = Observable.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        stage.subscribe(observer);
    }
}
