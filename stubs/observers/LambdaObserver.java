// Bridge: RxJava's (final) LambdaObserver as the project's code builds it, with only an onNext consumer;
// errors go to RxJavaPlugins, as subscribe(consumer) does.
package observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class LambdaObserver<T> implements Observer<T>, Disposable {
    private final io.reactivex.internal.observers.LambdaObserver<T> delegate;

    public LambdaObserver(Consumer<? super T> onNext) {
        delegate = new io.reactivex.internal.observers.LambdaObserver<>(
                onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override public void onSubscribe(Disposable d) { delegate.onSubscribe(d); }

    @Override public void onNext(T value) { delegate.onNext(value); }

    @Override public void onError(Throwable error) { delegate.onError(error); }

    @Override public void onComplete() { delegate.onComplete(); }

    @Override public void dispose() { delegate.dispose(); }

    @Override public boolean isDisposed() { return delegate.isDisposed(); }
}
