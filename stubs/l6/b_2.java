// Bridge: AutoDispose.autoDisposable under this name (see scoped.ScopeConverter).
package l6;

import com.uber.autodispose.ScopeProvider;

import ue.c_2;
import ue.d_2;

public final class b_2 {
    private b_2() {}

    public static d_2 b(ScopeProvider provider) { return new c_2(provider); }
}
