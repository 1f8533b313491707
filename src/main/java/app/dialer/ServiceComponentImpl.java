/*
 * Fills service fields from application-wide providers only, since the service component has no
 * activity or retained parent. The call service gets its call manager, block-address DAO and
 * phone-number helper. The FCM service gets a single manager store.
 */
package app.dialer;

import android.content.Context;

import app.preferences.PreferenceStore;
import app.manager.RepositoryCache;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallService;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.service.FirebaseFCMService;

public final class ServiceComponentImpl extends ServiceComponent {
    public final SingletonComponent singletonComponent;

    @Override
    public final void inject(CallService callService) {
        // Fetched for their side effects only; the values are not kept.
        Context context = this.singletonComponent.contextProvider.get();
        PreferenceStore prefs = this.singletonComponent.appPreferencesProvider.get();
        RepositoryCache permissionManager = this.singletonComponent.repositoryCacheProvider.get();
        // The providers do not match the field names: callManager comes from adsHelperProvider and
        // phoneNumberUtils from contextHelperProvider, so follow the providers when tracing the
        // concrete types.
        callService.callManager = this.singletonComponent.adsHelperProvider.get();
        callService.blockAddressDao = this.singletonComponent.primaryDaoProvider.get();
        callService.phoneNumberUtils = this.singletonComponent.contextHelperProvider.get();
    }

    @Override
    public final void inject(FirebaseFCMService firebaseFCMService) {
        // The manager store is the only value the FCM service receives.
        firebaseFCMService.managerStore = this.singletonComponent.managerStoreProvider.get();
    }

    public ServiceComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
