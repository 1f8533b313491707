package permission.inject;

import kg.h_2;

import sg.a_2;

import app.crypto.i_2;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;

/**
 * Finishes the activity when invoked, then returns h_2.a.
 */
public final class FinishActivityAction extends i_2 implements a_2 {
    public final PermissionActivity activity;

    @Override
    public final Object a() {
        this.activity.finish();
        return h_2.a;
    }

    public FinishActivityAction(PermissionActivity activity) {
        // super(0) is passed as the code requires; its meaning is left to i_2.
        super(0);
        this.activity = activity;
    }
}
