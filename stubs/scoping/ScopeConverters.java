// Bridge: AutoDispose.autoDisposable under a name the project's code uses (see scoped.ScopeConverter).
package scoping;

import com.uber.autodispose.ScopeProvider;

import disposal.CompletableScopeConverter;
import disposal.ScopeConverter;

public final class ScopeConverters {
    private ScopeConverters() {}

    public static ScopeConverter autoDisposable(ScopeProvider provider) { return new CompletableScopeConverter(provider); }
}
