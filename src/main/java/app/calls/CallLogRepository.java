/*
 * Keeps a local call-log table in step with the device call log and exposes its load progress
 * through an RxJava subject. loadCallLog publishes a loading state and optionally empties the
 * table. It then walks the provider's call rows: for each one it bumps call counts on matching
 * stored contacts, looks up the caller's name, photo and starred value, checks the stored block
 * list, and inserts a combined entry. After that it publishes a result state and then an idle
 * state. The four mark/unmark methods rewrite the favorite or blocked flag on stored entries whose
 * number matches any given address, and all number comparisons go through
 * ContextHelper.numbersMatch rather than string equality.
 */
package app.calls;

import android.database.Cursor;

import app.calllog.BlockedAddress;
import app.calllog.CallLogEntry;
import app.calllog.BlockAddressDao;
import app.calllog.CallLogQueryDao;
import app.calllog.ItemDao;
import app.contact.ContactEntry;
import app.contact.ContactNumber;
import app.manager.ProviderQueries;
import app.helper.ContextHelper;
import app.repository.CallLogSource;
import app.calllog.CallLogState;
import app.contact.ContactPhoto;
import app.extensions.ContextColors;

import kotlin.Unit;

import s9.t7_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import kotlin.io.CloseableKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallLogRepository implements CallLogSource {
    /**
     * Supplies provider cursors for the call log and for contact lookups by number.
     */
    public final ProviderQueries cursorManager;
    /**
     * Starts at CallLogState.Idle and is handed out by getFilter; this class never emits on it
     * after construction.
     */
    public final BehaviorSubject<CallLogState> filterFlow;
    /**
     * Carries load progress; loadCallLog reads its current value to refuse a second load while one
     * is in progress.
     */
    public final BehaviorSubject<CallLogState> stateFlow;
    public final ItemDao callLogDao;
    public final BlockAddressDao blockAddressDao;
    public final ContextHelper phoneNumberUtils;
    public final CallLogQueryDao contactDao;

    @Override // CallLogSource
    public final void markFavorite(List<String> numberAddresses) {
        // Each address is handled on its own: the whole table is read again and every entry whose
        // number matches is saved with isFavorite set, so an empty list writes nothing and a
        // repeated address repeats the scan and the writes.
        for (String str : numberAddresses) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : callLogDao.getAll()) {
                if (phoneNumberUtils.numbersMatch(((CallLogEntry) obj).numberAddress, str)) {
                    arrayList.add(obj);
                }
            }
            // Matches are collected first and written only after the scan over getAll's result has
            // finished.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                CallLogEntry logEntry = (CallLogEntry) it.next();
                logEntry.isFavorite = true;
                callLogDao.updateAll(logEntry);
            }
        }
    }

    @Override // CallLogSource
    public final void unmarkFavorite(List<String> numberAddresses) {
        // Same scan as markFavorite, clearing isFavorite; entries that were already not favorite
        // are still written again.
        for (String str : numberAddresses) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : callLogDao.getAll()) {
                if (phoneNumberUtils.numbersMatch(((CallLogEntry) obj).numberAddress, str)) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                CallLogEntry logEntry = (CallLogEntry) it.next();
                logEntry.isFavorite = false;
                callLogDao.updateAll(logEntry);
            }
        }
    }

    @Override // CallLogSource
    public final void markBlocked(List<String> numberAddresses) {
        // Same scan as markFavorite but sets isBlocked; the block-address table is not touched,
        // and a later load computes blocked for the rows it inserts from that table instead.
        for (String str : numberAddresses) {
            ArrayList items = new ArrayList();
            for (Object obj : callLogDao.getAll()) {
                if (phoneNumberUtils.numbersMatch(((CallLogEntry) obj).numberAddress, str)) {
                    items.add(obj);
                }
            }
            Iterator it = items.iterator();
            while (it.hasNext()) {
                CallLogEntry item = (CallLogEntry) it.next();
                item.isBlocked = true;
                callLogDao.updateAll(item);
            }
        }
    }

    @Override // CallLogSource
    public final void unmarkBlocked(List<String> numberAddresses) {
        // Mirror of markBlocked, clearing isBlocked on every matching entry.
        for (String str : numberAddresses) {
            ArrayList items = new ArrayList();
            for (Object obj : callLogDao.getAll()) {
                if (phoneNumberUtils.numbersMatch(((CallLogEntry) obj).numberAddress, str)) {
                    items.add(obj);
                }
            }
            Iterator it = items.iterator();
            while (it.hasNext()) {
                CallLogEntry logEntry = (CallLogEntry) it.next();
                logEntry.isBlocked = false;
                callLogDao.updateAll(logEntry);
            }
        }
    }

    @Override // CallLogSource
    public final void loadCallLog(int limit, boolean clear) {
        // Guard against overlapping loads: while the current state reports loading, the call
        // returns without emitting anything.
        if (((CallLogState) stateFlow.getValue()).loading) {
            return;
        }
        // Published before the optional clear, so observers are already in the loading state while
        // the table is empty.
        stateFlow.onNext(CallLogState.LoadingState.INSTANCE);
        if (clear) {
            callLogDao.clearAll();
        }
        // The block list is read once per load, so blocks added while the loader runs do not
        // affect the rows it inserts.
        final List blockedAddresses = blockAddressDao.getAll();
        // Starts true and is cleared only at the very end of the loader's invoke, so it stays true
        // if invoke throws or is never run; a null call-log cursor still clears it.
        final Ref.BooleanRef empty = new Ref.BooleanRef();
        empty.element = true;
        // Reads the call log, updates matching contacts and stores every call with its contact and block data
        final class CallLoader extends Lambda implements kotlin.jvm.functions.Function0 {
            CallLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Cursor cursor = cursorManager.queryCallLog(limit);
                if (cursor != null) {
                    Throwable error = null;
                    try {
                        // These column indices must agree with the projection built by
                        // queryCallLog.
                        while (cursor.moveToNext()) {
                            long callId = cursor.getLong(0);
                            String callLabel = cursor.getString(2);
                            String address = cursor.getString(5);
                            int callType = cursor.getInt(6);
                            String callNote = cursor.getString(7);
                            int callFlags = cursor.getInt(8);
                            long callDate = cursor.getLong(9);
                            long callDuration = cursor.getLong(10);
                            ArrayList arrayList = new ArrayList();
                            // Every stored contact is scanned for each call row; for example 50
                            // call rows and 200 stored contacts means 10,000 contact checks per
                            // load.
                            for (Object obj : contactDao.getAll()) {
                                ArrayList<ContactNumber> contactNumbers = ((ContactEntry) obj).numbers;
                                boolean matches = false;
                                // Stops at the first matching number, so a contact with two
                                // numbers that both match the caller is still counted once per
                                // call.
                                for (ContactNumber number : contactNumbers) {
                                    t7_2.k(address, "numberAddress");
                                    if (phoneNumberUtils.numbersMatch(number.number, address)) {
                                        matches = true;
                                        break;
                                    }
                                }
                                if (matches) {
                                    arrayList.add(obj);
                                }
                            }
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                ContactEntry contact = (ContactEntry) it2.next();
                                // The count goes up once per call row, so three calls from one
                                // number add 3 to the numberCallLog of each matching contact.
                                contact.numberCallLog++;
                                contactDao.update(contact);
                            }
                            ProviderQueries repository = cursorManager;
                            t7_2.k(address, "numberAddress");
                            // A second provider query per call row, for the display fields of the
                            // contact owning this number; it is separate from the stored contacts
                            // updated above.
                            Cursor contactCursor = repository.queryContact(address);
                            String name = null;
                            Long photoId = null;
                            String photoUri = null;
                            boolean favorite = false;
                            if (contactCursor != null) {
                                Throwable contactError = null;
                                try {
                                    // Only the first contact row is used; with no row, name,
                                    // photoId and photoUri stay null and favorite stays false.
                                    if (contactCursor.moveToFirst()) {
                                        name = contactCursor.getString(1);
                                        photoId = contactCursor.getLong(3);
                                        photoUri = contactCursor.getString(4);
                                        favorite = t7_2.e(contactCursor.getString(5), "1");
                                    }
                                } catch (Throwable contactThrowable) {
                                    // Keeps the failure so closeFinally can close the cursor
                                    // without losing the original exception, which is then
                                    // rethrown.
                                    contactError = contactThrowable;
                                    throw contactThrowable;
                                } finally {
                                    CloseableKt.closeFinally(contactCursor, contactError);
                                }
                            }
                            boolean blocked = false;
                            Iterator it3 = blockedAddresses.iterator();
                            while (it3.hasNext()) {
                                BlockedAddress blockedAddress = (BlockedAddress) it3.next();
                                // The first matching blocked address is enough to mark the call as
                                // blocked.
                                if (phoneNumberUtils.numbersMatch(blockedAddress.address, address)) {
                                    blocked = true;
                                    break;
                                }
                            }
                            // Each call row becomes one entry combining the call fields, the
                            // contact display fields, and the favorite and blocked values computed
                            // above.
                            callLogDao.insertAll(new CallLogEntry(callId, name, callLabel, new ContactPhoto(photoId, photoUri), address, callType, callNote, callFlags, null, callDate, callDuration, favorite, blocked));
                        }
                    } catch (Throwable th) {
                        error = th;
                        throw th;
                    } finally {
                        // Runs on both paths, so an exception thrown while reading rows still
                        // leaves invoke after the cursor is closed.
                        CloseableKt.closeFinally(cursor, error);
                    }
                }
                // Reached only after the whole cursor, or a null cursor, has been handled.
                empty.element = false;
                return Unit.INSTANCE;
            }
        }

        // The state chosen next depends on empty, which tells whether invoke ran to its end before
        // run returned.
        ContextColors.run(new CallLoader());
        if (empty.element) {
            stateFlow.onNext(CallLogState.ErrorState.INSTANCE);
        } else {
            stateFlow.onNext(CallLogState.LoadedState.INSTANCE);
        }
        // IdleState follows the result state, so a subscriber that joins afterwards sees only
        // IdleState as the latest value and learns nothing of the outcome.
        stateFlow.onNext(CallLogState.IdleState.INSTANCE);
    }

    public CallLogRepository(ProviderQueries cursorManager, ItemDao callLogDao, ContextHelper phoneNumberUtils, CallLogQueryDao contactDao, BlockAddressDao blockAddressDao) {
        t7_2.l(cursorManager, "cursorManager");
        t7_2.l(callLogDao, "callLogDao");
        t7_2.l(phoneNumberUtils, "phoneNumberUtils");
        t7_2.l(contactDao, "contactDao");
        t7_2.l(blockAddressDao, "blockAddressDao");
        this.cursorManager = cursorManager;
        this.callLogDao = callLogDao;
        this.phoneNumberUtils = phoneNumberUtils;
        this.contactDao = contactDao;
        this.blockAddressDao = blockAddressDao;
        // Both subjects start at CallLogState.Idle, so getState has a value before the first load
        // and the loading guard has something to read.
        stateFlow = BehaviorSubject.createDefault(CallLogState.Idle.INSTANCE);
        filterFlow = BehaviorSubject.createDefault(CallLogState.Idle.INSTANCE);
    }

    @Override // CallLogSource
    public final Subject<CallLogState> getState() {
        // The live subject itself is returned, so callers can both observe it and push states into
        // it.
        return stateFlow;
    }

    @Override // CallLogSource
    public final Subject<CallLogState> getFilter() {
        return filterFlow;
    }
}
