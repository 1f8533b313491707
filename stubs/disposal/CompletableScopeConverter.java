// Bridge: a name the project's code casts AutoDispose's converter to (see scoped.ScopeConverter).
package disposal;

import com.uber.autodispose.ScopeProvider;

public class CompletableScopeConverter extends ScopeConverter {
    public CompletableScopeConverter(ScopeProvider provider) { super(provider); }
}
