/*
 * Base for HistoryActivity and LanguageActivity. It creates an ActivityComponentManager on first
 * demand and injects the activity through it exactly once, from a context-available listener
 * registered in the constructor.
 */
package ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui2.LocalizedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language.LanguageActivity;

/**
 * Hilt base of the history and language screens: injects the screen once its context is
 * available.
 */
public abstract class BaseActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Because the listener is registered in the constructor, it fires from ComponentActivity's
        // onCreate, so fields are injected before subclass code that runs after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag stops a second dispatch from injecting again.
                if (!injected) {
                    injected = true;
                    Object component = generatedComponent();
                    // Any subclass that is not a HistoryActivity is cast to LanguageActivity, so a
                    // third subclass would throw ClassCastException here.
                    if (BaseActivity.this instanceof HistoryActivity) {
                        ((u3.HistoryActivityInjector) component).inject((HistoryActivity) BaseActivity.this);
                    } else {
                        ((w3.LanguageActivityInjector) component).inject((LanguageActivity) BaseActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field builds one manager per activity.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
