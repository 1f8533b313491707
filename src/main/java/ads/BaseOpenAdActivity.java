/*
 * Hilt base for the open-ad activity. It builds its activity component lazily and injects the
 * concrete activity once, when its context becomes available.
 */
package ads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui2.LocalizedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity;

/** Hilt base of the open-ad screen. */
public abstract class BaseOpenAdActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a component built on one thread is seen fully built by the others in the
     * double-checked lock in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection if the context-available callback fires more than once for this
     * instance.
     */
    public boolean injected = false;

    public BaseOpenAdActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((app.ads2.OpenAdActivityInjector) generatedComponent()).inject((OpenAdActivity) BaseOpenAdActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a manager.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
