// Stand-in for the app's Firebase messaging service (Firebase is not served); the manifest does not
// declare it, so nothing starts it. The service component still injects its one field.
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseFCMService extends Service {
    /** The component's app.telephony.Manager. */
    public Object managerStore;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
