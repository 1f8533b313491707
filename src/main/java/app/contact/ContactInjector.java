/*
 * Injection entry point that ContactInjectionCallback casts the generated component to.
 */
package app.contact;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;

public interface ContactInjector {
    void inject(ContactActivity contactActivity);
}
