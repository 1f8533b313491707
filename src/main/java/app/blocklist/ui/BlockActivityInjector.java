/*
 * Declares entry points through which a component fills a BlockActivity's dependencies.
 */
package app.blocklist.ui;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;

public interface BlockActivityInjector {
    void injectBlockActivity(BlockActivity activity);

    void inject(BlockActivity activity);
}
