/*
 * Runs dependency injection for a contact activity when androidx reports its context available. It
 * reads the component from the activity and flips its injected flag first.
 */
package app.contact;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContactInjectionCallback implements OnContextAvailableListener {
    public final BaseContactActivity activity;

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        BaseContactActivity activity = this.activity;
        // The flag makes a repeated callback a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((ContactInjector) activity.generatedComponent()).inject((ContactActivity) activity);
        }
    }

    public ContactInjectionCallback(BaseContactActivity baseActivity) {
        this.activity = baseActivity;
    }
}
