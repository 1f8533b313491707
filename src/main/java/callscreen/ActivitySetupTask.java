/*
 * Prepares the calling activity's window so it shows over the lock screen, turns the screen on and
 * keeps it lit, then takes the proximity lock through the call manager. It is both a Runnable and
 * a Kotlin function, and invoke just runs it.
 */
package callscreen;

import android.os.Build;
import android.view.WindowManager;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows the screen over the lock screen, turns it on, keeps it on, and holds the proximity lock. */
public final class ActivitySetupTask implements Runnable, Function0<Unit> {
    public final CallingActivity activity;

    public ActivitySetupTask(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // API 27 added setShowWhenLocked and setTurnScreenOn on the activity; older versions get
        // the same effect from window flags.
        if (Build.VERSION.SDK_INT >= 27) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Keep-screen-on is a window flag on every version, so it is set outside the version
        // branch.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 32 is PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK.
        activity.getCallManager().acquireProximityLock(activity, 32);
    }

    /** The guarded-run helpers take a function. */
    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
