package app.contact;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;

import app.context.ContextAvailableListener;

public final class ContactInjectionCallback implements ContextAvailableListener {
    public final BaseContactActivity activity;

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable() {
        BaseContactActivity activity = this.activity;
        // The flag keeps a repeated callback from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((ContactInjector) activity.generatedComponent()).inject((ContactActivity) activity);
        }
    }

    public ContactInjectionCallback(BaseContactActivity baseActivity) {
        this.activity = baseActivity;
    }
}
