// Bridge: a name the project's code gives AutoDispose's scoped observer (see scoped.ScopedObserver).
package scoping;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class AutoDisposeObserver<T> extends scoped.ScopedObserver<T> {
    public AutoDisposeObserver(CompletableSource scope, Observer<? super T> delegate) { super(scope, delegate); }

    public AutoDisposeObserver(ObservableSource<?> scope, Observer<? super T> delegate) { super(scope, delegate); }
}
