// Bridge: AutoDispose's converter as the project's code reads it, a public scope field: the provider's
// scope, resolved when a subscription starts (as AutoDispose.autoDisposable does).
package scoped;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Completable;

public class ScopeConverter {
    public final Completable scope;
    /** The same scope under a second name. */
    public final Completable a;

    public ScopeConverter(ScopeProvider provider) {
        this.scope = Completable.defer(provider::requestScope);
        this.a = scope;
    }
}
