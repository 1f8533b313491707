// Bridge: a name the project's code gives AutoDispose's converter (see scoped.ScopeConverter).
package disposal;

import com.uber.autodispose.ScopeProvider;

public class ScopeConverter extends scoped.ScopeConverter {
    public ScopeConverter(ScopeProvider provider) { super(provider); }
}
