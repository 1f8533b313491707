// Bridge: AutoDispose.autoDisposable as the project's code calls it (see ScopeConverter).
package scoped;

import com.uber.autodispose.ScopeProvider;

public final class ScopeConverters {
    private ScopeConverters() {}

    public static ScopeConverter autoDisposable(ScopeProvider provider) { return new ObservableScopeConverter(provider); }

    public static ScopeConverter from(ScopeProvider provider) { return autoDisposable(provider); }
}
