package search.ui;

import app.ui2.LocalizedActivity;

import dagger.hilt.android.internal.managers.a_2;

import df.b_2;

public abstract class SearchActivityBase extends LocalizedActivity implements b_2 {
    /**
     * volatile lets the double-checked read below see a fully built component manager from any
     * thread.
     */
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object g() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so that two threads racing here create only one
                // a_2.
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.g();
    }

    public SearchActivityBase() {
        x(new SearchActivityListener(this));
    }
}
