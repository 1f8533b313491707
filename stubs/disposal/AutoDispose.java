// Bridge: AutoDispose.autoDisposable under a name the project's code uses (see scoped.ScopeConverter).
package disposal;

import com.uber.autodispose.ScopeProvider;

import scoping.AutoDisposeConverter;

public final class AutoDispose {
    private AutoDispose() {}

    public static scoped.ScopeConverter autoDisposable(ScopeProvider provider) { return new AutoDisposeConverter(provider); }
}
