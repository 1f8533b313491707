// Bridge: a name the project's code gives AutoDispose's scoped observer (see scoped.ScopedObserver).
package disposal;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class ScopedObserver<T> extends scoped.ScopedObserver<T> {
    public ScopedObserver(CompletableSource scope, Observer<? super T> delegate) { super(scope, delegate); }

    public ScopedObserver(ObservableSource<?> scope, Observer<? super T> delegate) { super(scope, delegate); }
}
