package app.dialer.ui;

import app.ui2.LocalizedActivity;

public abstract class HiltBaseActivity extends LocalizedActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile so that a thread reading outside the lock in generatedComponent() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        // lock is assigned first because generatedComponent() synchronizes on it, and the injection callback is
        // registered at construction.
        x(new HiltInjectCallback(this));
    }
}
