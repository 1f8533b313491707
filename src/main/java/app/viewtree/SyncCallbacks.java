/*
 * Success consumer for the contact sync that writes the elapsed seconds to the app log. It is
 * stateless, with one shared instance as CONTACT_SYNC.
 */
package app.viewtree;

import app.logging.AppLogger;

import io.reactivex.functions.Consumer;

/** Logs how long the contact sync took. */
public final class SyncCallbacks implements Consumer<Long> {
    public static final SyncCallbacks CONTACT_SYNC = new SyncCallbacks();

    @Override
    public void accept(Long seconds) {
        AppLogger.log("Completed sync contacts in " + seconds + " seconds");
    }
}
