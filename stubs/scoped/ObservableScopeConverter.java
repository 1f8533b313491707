// Bridge: a name the project's code casts AutoDispose's converter to (see ScopeConverter).
package scoped;

import com.uber.autodispose.ScopeProvider;

public class ObservableScopeConverter extends ScopeConverter {
    public ObservableScopeConverter(ScopeProvider provider) { super(provider); }
}
