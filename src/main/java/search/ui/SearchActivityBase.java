/*
 * Builds its ActivityComponentManager lazily on the first generatedComponent() call, guarded by
 * double-checked locking, and keeps it for later calls. The injected flag, left public, is set by
 * SearchActivityListener so injection runs once per activity.
 */
package search.ui;

import app.ui2.LocalizedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchActivityBase extends LocalizedActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so that two threads racing here create only one
                // ActivityComponentManager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public SearchActivityBase() {
        x(new SearchActivityListener(this));
    }
}
