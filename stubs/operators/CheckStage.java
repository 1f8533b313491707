// Bridge: RxJava's filter stage (ObservableFilter) as the project's code builds it, source first.
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;

public class CheckStage<T> extends app.operators.FilterStream<T> {
    public CheckStage(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source, predicate);
    }
}
