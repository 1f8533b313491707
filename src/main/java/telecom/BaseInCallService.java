/*
 * Hilt-style base that builds a ServiceComponentManager lazily and uses it to inject the
 * CallService subclass once. After super.onCreate it hands this service to the CallManager as the
 * audio handle.
 */
package telecom;

import android.telecom.InCallService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallService;

/**
 * Hilt base of the call service: injects it on create and hands the service to the call manager,
 * through which mute and the audio route go.
 */
public abstract class BaseInCallService extends InCallService implements GeneratedComponentManager<Object> {
    public static final int NONE = 0;

    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // The flag limits injection to a single run. Injection happens before super.onCreate so
        // that injected fields, including the call manager, are set by the time it is used. Only a
        // CallService may extend this class, or the casts throw.
        if (!injected) {
            injected = true;
            ((y3.CallServiceInjector) generatedComponent()).inject((CallService) this);
        }
        super.onCreate();
        ((CallService) this).getCallManager().callAudio = this;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock give one manager per service.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
