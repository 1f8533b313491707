/*
 * Handles a call-back tap on a recent-call entry through the fragment's permission manager. It
 * either requests the call permission or asks the navigator to place a call to the entry's number.
 */
package app.viewtree;

import app.calllog.CallLogEntry;
import app.recent.RecentFragment;

import io.reactivex.functions.Consumer;

/**
 * The call button of a recent call: calls the number back once the call permission is granted,
 * else asks for it.
 */
public final class CallLogClickConsumer implements Consumer<CallLogEntry> {
    public final RecentFragment fragment;

    public CallLogClickConsumer(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(CallLogEntry entry) {
        if (!fragment.permissionManager.hasCallPhonePermission()) {
            // Nothing is queued for this entry, so the number is not dialled here once the
            // permission is granted.
            fragment.permissionManager.requestCallPermissionFromFragment(fragment);
        } else {
            fragment.navigator.placeCall(entry.number);
        }
    }
}
