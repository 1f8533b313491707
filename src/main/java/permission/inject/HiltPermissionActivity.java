/*
 * Base activity that builds its Hilt activity component lazily and arranges one field injection
 * once a context is ready. The constructor registers a PermissionInjectCallback, and that callback
 * calls generatedComponent, which creates the manager under componentLock.
 */
package permission.inject;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui2.LocalizedActivity;

public abstract class HiltPermissionActivity extends LocalizedActivity
    implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager,
     * and only one manager is created across threads.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    @Override  // component.GeneratedComponentOwner
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltPermissionActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addContextReadyListener(new PermissionInjectCallback(this));
    }
}
