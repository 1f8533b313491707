// Bridge: a name the project's code gives AutoDispose's scoped observer (see scoped.ScopedObserver).
package ue;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class e_2<T> extends scoped.ScopedObserver<T> {
    public e_2(CompletableSource scope, Observer<? super T> delegate) { super(scope, delegate); }

    public e_2(ObservableSource<?> scope, Observer<? super T> delegate) { super(scope, delegate); }
}
