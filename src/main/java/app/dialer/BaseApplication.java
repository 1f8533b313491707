/*
 * Lazily builds the app-wide SingletonComponent through Hilt's ApplicationComponentManager, with
 * this application wrapped in an ApplicationContextModule, and injects the application once during
 * onCreate. The generated component is cast to AppComponent, and configure receives this instance
 * cast to App, so a subclass that is not App fails with ClassCastException.
 */
package app.dialer;

import android.app.Application;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return new SingletonComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean _injected = false;

    @Override
    public void onCreate() {
        // Inject the application only once
        if (!_injected) {
            _injected = true;
            ((AppComponent) componentManager.generatedComponent()).configure((App) this);
        }
        // Injection runs before Application.onCreate, so App.prefs is already set when the
        // superclass callback starts.
        super.onCreate();
    }
}
