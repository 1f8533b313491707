// Bridge: AutoDispose's converter under this name (see scoped.ScopeConverter).
package ue;

import com.uber.autodispose.ScopeProvider;

public class d_2 extends scoped.ScopeConverter {
    public d_2(ScopeProvider provider) { super(provider); }
}
