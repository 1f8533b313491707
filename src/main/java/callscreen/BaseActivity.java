/*
 * Base class of the calling screen that wires Hilt injection by hand. A context-available listener
 * injects the activity once, using a component that is created lazily under a lock. The class also
 * offers view lookups, a preference accessor and a ViewModel wrapper around the call manager for
 * the shared listeners.
 */
package callscreen;

import android.content.Context;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.preferences.PreferenceStore;
import app.ui2.LocalizedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import telecom.CallManager;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

/**
 * Hilt base of the calling screen: injects it once its context is available, and offers the
 * members the shared listeners read.
 */
public abstract class BaseActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {
    public static int instanceCount;

    /**
     * Marked volatile so that, with the double check in generatedComponent, another thread sees
     * the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops the activity from being injected twice if the context becomes available again.
     */
    public boolean injected = false;
    /** The speaker flag of the shared action listener. */
    public boolean speakerOn;

    public BaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Every concrete subclass must be a CallingActivity, because both the injection
                // and getViewModel cast to it.
                if (!injected) {
                    injected = true;
                    ((y3.CallingActivityInjector) generatedComponent()).inject((CallingActivity) BaseActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap, and the locked check ensures only one
        // component manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final PreferenceStore getPreferenceStore() {
        return getPrefs();
    }

    /**
     * The three find methods are identical and cache nothing themselves; each call goes straight
     * to findViewById.
     */
    public final View findCachedView(int id) {
        return findViewById(id);
    }

    public final View findViewCached(int id) {
        return findViewById(id);
    }

    public final View findCachedViewById(int id) {
        return findViewById(id);
    }

    public final ViewModel getViewModel() {
        // Each call builds a new ViewModel, which holds nothing beyond the call manager it is
        // given.
        return new ViewModel(((CallingActivity) this).getCallManager());
    }

    /** What the shared action listener reaches the call through. */
    public static final class ViewModel {
        public final CallManager callController;

        public ViewModel(CallManager callController) {
            this.callController = callController;
        }
    }
}
