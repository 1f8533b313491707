// Bridge: the name the project's code casts AutoDispose's converter to (see scoped.ScopeConverter).
package ue;

import com.uber.autodispose.ScopeProvider;

public class c_2 extends d_2 {
    public c_2(ScopeProvider provider) { super(provider); }
}
