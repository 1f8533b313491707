// Bridge: the project's code builds AutoDispose's lifecycle scope provider under this name; it hands
// on to AndroidLifecycleScopeProvider.from(lifecycle).
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;

public final class a_2 implements ScopeProvider {
    private final ScopeProvider provider;

    public a_2(Lifecycle lifecycle) {
        this.provider = AndroidLifecycleScopeProvider.from(lifecycle);
    }

    @Override
    public CompletableSource requestScope() throws Exception {
        return provider.requestScope();
    }
}
