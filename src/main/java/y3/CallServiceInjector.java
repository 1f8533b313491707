/*
 * Contract for supplying a CallService's dependencies through a single inject call.
 */
package y3;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallService;

public interface CallServiceInjector {
    void inject(CallService service);
}
