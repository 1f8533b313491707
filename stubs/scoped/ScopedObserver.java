// Bridge: AutoDispose's scoped observer as the project's code builds it: events go to the delegate until
// the scope ends, then the upstream is disposed.
package scoped;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ScopedObserver<T> implements Observer<T>, Disposable {
    private final CompletableSource scope;
    private final Observer<? super T> delegate;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ScopedObserver(CompletableSource scope, Observer<? super T> delegate) {
        this.scope = scope;
        this.delegate = delegate;
    }

    public ScopedObserver(ObservableSource<?> scope, Observer<? super T> delegate) {
        this(Completable.fromObservable(scope), delegate);
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        disposables.add(upstream);
        delegate.onSubscribe(this);
        disposables.add(Completable.wrap(scope).subscribe(this::dispose, error -> {
            dispose();
            delegate.onError(error);
        }));
    }

    @Override
    public void onNext(T value) {
        // Events reach the delegate here without serialization, unlike AutoDispose's observer,
        // which passes onNext, onError and onComplete through HalfSerializer.
        if (!isDisposed()) delegate.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            dispose();
            delegate.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            dispose();
            delegate.onComplete();
        }
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
