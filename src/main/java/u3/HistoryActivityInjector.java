/*
 * Member-injection entry for HistoryActivity; BaseActivity casts its generated component to it.
 */
package u3;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.history.HistoryActivity;

public interface HistoryActivityInjector {
    void inject(HistoryActivity activity);
}
