/*
 * A no-argument Kotlin function object that finishes the open-ad activity when invoked and returns
 * Unit. It can go wherever a () -> Unit callback is expected.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity;

/**
 * Closes the open-ad screen once the ad is done or skipped.
 */
public final class OpenAdCallback extends Lambda<Unit> implements Function0<Unit> {
    public final OpenAdActivity activity;

    public OpenAdCallback(OpenAdActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
