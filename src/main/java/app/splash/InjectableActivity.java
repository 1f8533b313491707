/*
 * Base activity that builds its dependency-injection component lazily. generatedComponent uses
 * double-checked locking on lock, so concurrent callers share one ActivityComponentManager, and
 * the volatile field makes the built manager visible to other threads.
 */
package app.splash;

import app.ui2.LocalizedActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by SplashInjectCallback, so injection runs at most once per activity instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        x(new SplashInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
