/*
 * Contract for supplying a CallingActivity's dependencies through one inject call on its
 * implementation.
 */
package y3;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

public interface CallingActivityInjector {
    void inject(CallingActivity activity);
}
