/*
 * Gives an activity a lazily created Hilt component manager and, from an instance initializer,
 * registers InjectionCallback so injection runs when the context becomes available; the injected
 * flag is shared with that callback.
 */
package app.blocklist.ui;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.LocalizedActivity;

public abstract class HiltBaseActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers end up sharing one
        // manager instead of each creating their own.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    {
        addInjectionListener(new InjectionCallback(this));
    }
}
