// Bridge: RxJava's delay stage (ObservableDelay, no delayed errors) as the project's code builds it: the
// caller's unit is TimeUnit.SECONDS, which the call does not pass.
package operators;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class DelayStage<T> extends Observable<T> {
    private final Observable<T> stage;

    public DelayStage(ObservableSource<T> source, long delaySeconds, Scheduler scheduler) {
        this.stage = Observable.wrap(source).delay(delaySeconds, TimeUnit.SECONDS, scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        stage.subscribe(observer);
    }
}
