/*
 * Handles the calls passed to onCallAdded and onCallRemoved. Each new call is recorded in
 * CallManager. If its state is ringing, dialing or connecting (2, 1 and 9, matching the
 * Call.STATE_ constants), a ringing call whose number matches a blocked address is rejected, and
 * otherwise CallingActivity is opened. It then replaces its subscriptions to the manager's update
 * and removal streams. callManager, phoneNumberUtils and blockAddressDao must be assigned before
 * calls arrive.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

import app.calllog.BlockAddressDao;
import app.helper.ContextHelper;
import app.calllog.BlockedAddress;

import rf.e_2;

import kotlin.jvm.internal.Intrinsics;

import app.logging.AppLogger;
import telecom.CallManager;
import telecom.BaseInCallService;

public final class CallService extends BaseInCallService {
    public CallManager callManager;
    public ContextHelper phoneNumberUtils;
    public BlockAddressDao blockAddressDao;
    /** The subscriptions of the newest call added; each new call replaces them. */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    @Override
    @SuppressLint("CheckResult")
    public final void onCallAdded(Call call) {
        // Stored before any check, so even a call that is then rejected as blocked is the
        // manager's current call.
        getCallManager().call = call;

        if (call != null) {
            Number state = Integer.valueOf(call.getState());
            // Any other state skips the block check and the logging.
            if (!(state.intValue() == 2 || state.intValue() == 9 || state.intValue() == 1)) {
                state = null;
            }
            if (state != null) {
                int intValue = state.intValue();
                BlockAddressDao blockAddressDao = this.blockAddressDao;
                if (blockAddressDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockAddressDao");
                    throw null;
                }
                List<BlockedAddress> blockedAddresses = blockAddressDao.getAll();
                Call call2 = getCallManager().call;
                Uri handle;
                String str = null;
                // The number is the scheme-specific part of the handle URI, so tel:5551234 gives
                // 5551234; with no details or handle it falls back to an empty string.
                if (!(call2 == null) && call2.getDetails() != null) {
                    Call.Details details = call2.getDetails();
                    if ((call2.getDetails() != null ? details.getHandle() : null) != null) {
                        if (call2.getDetails() != null) {
                            handle = call2.getDetails().getHandle();
                        } else {
                            handle = null;
                        }
                        if (handle != null) {
                            str = handle.getSchemeSpecificPart();
                        }
                    }
                }
                if (str == null) {
                    str = "";
                }
                // Only incoming ringing calls are checked; an outgoing dialing or connecting call
                // is never blocked.
                if (intValue == 2) {
                    boolean isEmpty = blockedAddresses.isEmpty();
                    boolean isBlocked = false;
                    if (!isEmpty) {
                        // Numbers are matched with ContextHelper.compare, stopping at the first
                        // blocked entry that matches; an empty list skips the loop, so
                        // phoneNumberUtils is then not required.
                        for (BlockedAddress blockedAddress : blockedAddresses) {
                            ContextHelper phoneNumberUtils = this.phoneNumberUtils;
                            if (phoneNumberUtils != null) {
                                if (phoneNumberUtils.compare(blockedAddress.address, str)) {
                                    isBlocked = true;
                                    break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                                throw null;
                            }
                        }
                    }
                    if (isBlocked) {
                        // Returning here skips opening CallingActivity and leaves the previous
                        // subscriptions untouched.
                        getCallManager().reject();
                        return;
                    }
                }

                Log.e("Main12345", "State: " + intValue);
                Log.e("Main12345", "Address: " + str);
                Log.e("Main12345", "State: " + intValue);
            }
        }
        if (call != null) {
            Number launchState = Integer.valueOf(call.getState());
            // The state is read again here, so a call whose state changed since the first read can
            // still be shown or skipped.
            if (!(launchState.intValue() == 2 || launchState.intValue() == 9 || launchState.intValue() == 1)) {
                launchState = null;
            }
            if (launchState != null) {
                int intValue2 = launchState.intValue();
                Intent intent = new Intent(this, CallingActivity.class);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which starting an activity from a service
                // needs; a ringing call sets one more bit, 4194304, on top.
                intent.setFlags(intValue2 == 2 ? 272629760 : 268435456);
                startActivity(intent);
            }
        }
        // clear disposes the old subscriptions but, unlike dispose, leaves the container usable
        // for the adds below.
        subscriptions.clear();
        Observable<Call> callUpdates = getCallManager().callUpdates;
        Objects.requireNonNull(callUpdates);
        // Every later call update reopens CallingActivity, once.
        subscriptions.add(callUpdates.subscribeWith(new e_2<>(value -> {
            Intent intent = new Intent(CallService.this, CallingActivity.class);
            intent.setFlags(268435456);
            CallService.this.startActivity(intent);
        })));
        Observable<Call> callRemovals = getCallManager().callRemovals;
        Objects.requireNonNull(callRemovals);
        // Removal events only log; clearing the stored call is done in onCallRemoved.
        subscriptions.add(callRemovals.subscribeWith(new e_2<>(value -> AppLogger.log("onCallRemoved: U"))));
    }
    @Override
    public final void onCallRemoved(Call call) {
        // Cleared so the manager no longer holds the ended call; a call that is not the current one
        // leaves the current call in place. The log shows its last state, or null when no call was
        // passed.
        if (getCallManager().call == call) {
            getCallManager().call = null;
        }
        StringBuilder message = android.support.v4.media.a_2.d("onCallRemoved: ");
        message.append(call != null ? Integer.valueOf(call.getState()) : null);
        AppLogger.log(message.toString());
    }
    /**
     * Throws UninitializedPropertyAccessException rather than returning null when the manager was
     * never assigned, so each call site above relies on it being set.
     */
    public final CallManager getCallManager() {
        CallManager callManager = this.callManager;
        if (callManager != null) {
            return callManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callManager");
        throw null;
    }
}
