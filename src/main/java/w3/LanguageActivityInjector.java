/*
 * Injection contract: an implementation fills a LanguageActivity's dependencies when inject is
 * called.
 */
package w3;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language.LanguageActivity;

public interface LanguageActivityInjector {
    void inject(LanguageActivity activity);
}
