/*
 * Base for the contact activity that builds its dependency component lazily and triggers injection
 * once the activity's context exists.
 */
package app.contact;

import app.ui2.LocalizedActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseContactActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {
    /**
     * Set by ContactInjectionCallback so injection runs at most once.
     */
    public boolean injected;
    public final Object lock = new Object();
    /**
     * Volatile so the double-checked locking in generatedComponent never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final java.lang.Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseContactActivity() {
        injected = false;
        // Registered in the constructor, so the callback is in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(new ContactInjectionCallback(this));
    }
}
