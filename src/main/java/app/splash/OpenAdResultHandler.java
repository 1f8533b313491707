/*
 * Receives the open-ad load outcome as a Boolean. On true it launches ShowOpenAdBlock on the main
 * dispatcher in the activity's lifecycle scope and passes onDone along, so the flow continues
 * there. On false it runs onDone at once.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import app.logging.AppLogger;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;


public final class OpenAdResultHandler extends Lambda implements Function1 {
    public final SplashActivity activity;
    public final Function0<Unit> onDone;

    public OpenAdResultHandler(SplashActivity splashActivity, Function0<Unit> function0) {
        super(1);
        this.activity = splashActivity;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object shouldShow) {
        if ((Boolean) shouldShow) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowOpenAdBlock(this.activity, this.onDone, null));
        } else {
            Function0<Unit> callback = this.onDone;
            // An exception thrown by onDone is logged and swallowed here, so it does not propagate
            // to whatever invoked this handler.
            try {
                callback.invoke();
            } catch (Exception exception) {
                AppLogger.log("Error: " + exception);
            }
        }

        return Unit.INSTANCE;
    }
}
