/*
 * Single-method contract that ApplicationComponent adopts, letting the component configure the App
 * instance.
 */
package app.dialer;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App;

public interface AppComponent {
    void configure(App app);
}
