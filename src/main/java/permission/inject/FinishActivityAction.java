/*
 * Kotlin zero-argument function object that holds a PermissionActivity, so Kotlin code can call it
 * as a () -> Unit that closes that activity.
 */
package permission.inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;

/**
 * Finishes the activity when invoked, then returns Unit.
 */
public final class FinishActivityAction extends Lambda implements Function0 {
    public final PermissionActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(PermissionActivity activity) {
        // Lambda's constructor takes the arity, which is 0 to match Function0.
        super(0);
        this.activity = activity;
    }
}
