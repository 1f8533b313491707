// Bridge: a name the project's code gives RxJava's LambdaObserver (see observers.LambdaObserver).
package observers;

import io.reactivex.functions.Consumer;

public class ObserverWrapper<T> extends observers.LambdaObserver<T> {
    public ObserverWrapper(Consumer<? super T> onNext) { super(onNext); }
}
