/*
 * BaseOpenAdActivity casts its generated component to this type to inject OpenAdActivity.
 */
package app.ads2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity;

public interface OpenAdActivityInjector {
    void inject(OpenAdActivity activity);
}
