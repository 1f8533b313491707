// Bridge: RxJava's doOnNext/doOnComplete stage (ObservableDoOnEach) as the project's code builds it, source first.
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class PeekStage<T> extends app.operators.PeekStream<T> {
    public PeekStage(ObservableSource<T> source, Consumer<? super T> onNext, Action onComplete) {
        super(source, onNext, onComplete);
    }
}
