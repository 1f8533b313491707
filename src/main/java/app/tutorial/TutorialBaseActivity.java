/*
 * Base for the tutorial activity that lazily builds its Hilt ActivityComponentManager and
 * registers a listener so that injection runs once the activity's context is available.
 */
package app.tutorial;

import app.ui2.LocalizedActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class TutorialBaseActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public TutorialBaseActivity() {
        addOnContextAvailableListener(new TutorialInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock make sure only one manager is
        // created even when called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
