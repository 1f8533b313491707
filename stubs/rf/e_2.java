// Bridge: a name the project's code gives RxJava's LambdaObserver (see observers.LambdaObserver).
package rf;

import io.reactivex.functions.Consumer;

public class e_2<T> extends observers.LambdaObserver<T> {
    public e_2(Consumer<? super T> onNext) { super(onNext); }
}
