// Injector interface of the stand-in Firebase messaging service (see service.FirebaseFCMService).
package h4;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.service.FirebaseFCMService;

public interface FcmServiceInjector {
    void inject(FirebaseFCMService service);
}
