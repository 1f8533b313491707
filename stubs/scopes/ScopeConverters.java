// Bridge: AutoDispose.autoDisposable under a name the project's code uses (see scoped.ScopeConverter).
package scopes;

import com.uber.autodispose.ScopeProvider;

import scoped.ScopeConverter;

public final class ScopeConverters {
    private ScopeConverters() {}

    public static ScopeConverter from(ScopeProvider provider) { return scoped.ScopeConverters.from(provider); }
}
