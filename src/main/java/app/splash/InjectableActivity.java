package app.splash;

import app.ui2.LocalizedActivity;

import df.b_2;

public abstract class InjectableActivity extends LocalizedActivity implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // The one-shot callback is registered at construction.
        x(new SplashInjectCallback(this));
    }

    @Override
    public final Object g() {
        // Double-checked locking with the volatile field and the lock means only one component
        // manager is ever created, even across threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return this.componentManager.g();
    }
}
