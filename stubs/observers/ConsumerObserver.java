// Bridge: a name the project's code gives RxJava's LambdaObserver (see observers.LambdaObserver).
package observers;

import io.reactivex.functions.Consumer;

public class ConsumerObserver<T> extends observers.LambdaObserver<T> {
    public ConsumerObserver(Consumer<? super T> onNext) { super(onNext); }
}
