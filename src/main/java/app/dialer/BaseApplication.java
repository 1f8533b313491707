package app.dialer;

import android.app.Application;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

public abstract class BaseApplication extends Application implements df.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e_2() {
            });

    @Override
    public final Object g() {
        return componentManager.g();
    }

    /**
     * Guards against configuring twice if onCreate runs again. Injection happens before
     * super.onCreate so prefs is set early. The cast requires the subclass to be App.
     */
    public boolean _injected = false;

    @Override
    public void onCreate() {
        // Inject the application only once
        if (!_injected) {
            _injected = true;
            ((HiltWrapper_AppConfigurer) componentManager.g()).configure((App) this);
        }
        super.onCreate();
    }
}
