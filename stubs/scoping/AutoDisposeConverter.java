// Bridge: a name the project's code casts AutoDispose's converter to; it reads the scope as an
// ObservableSource that completes when the scope ends (see scoped.ScopeConverter).
package scoping;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

public class AutoDisposeConverter extends scoped.ScopeConverter {
    public final Observable<Object> scope;

    public AutoDisposeConverter(ScopeProvider provider) {
        super(provider);
        this.scope = super.scope.toObservable();
    }
}
