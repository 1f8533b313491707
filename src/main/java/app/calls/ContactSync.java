/*
 * Mirrors the device's contacts into a local store and acts on stored contacts by phone number.
 * syncContacts clears the store, reads every contact and then each contact's numbers from
 * ProviderQueries, flags contacts whose numbers match a blocked address, and inserts the batch,
 * reporting progress through the state subject. findContact builds one entry the same way for an
 * address but stores nothing. The four list methods find stored contacts by number through
 * contactDao and hand each match to a task object that is given this instance.
 */
package app.calls;

import android.content.Context;
import android.database.Cursor;

import kotlin.jvm.internal.Ref.BooleanRef;

import app.calllog.BlockAddressDao;
import app.calllog.CallLogQueryDao;

import app.manager.ProviderQueries;

import app.calllog.CallLogState;
import app.contact.ContactPhoto;

import kotlin.Unit;

import app.calllog.BlockedAddress;

import app.contact.ContactEntry;
import app.contact.ContactNumber;

import app.repository.ContactSource;

import app.helper.ContextHelper;

import kotlin.io.CloseableKt;

import app.extensions.ContextColors;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContactSync implements ContactSource {
    /**
     * The favorite tasks reach the content resolver through this context for their provider
     * writes.
     */
    public final Context context;
    /**
     * Supplies the cursors: the contact list, one contact's numbers by id, and a lookup by
     * address; a null cursor from any of them is read here as no rows.
     */
    public final ProviderQueries cursorManager;
    /**
     * Local contact store: cleared and refilled by syncContacts, read by the number-based methods,
     * and updated by the favorite tasks through this field.
     */
    public final CallLogQueryDao contactDao;
    /**
     * Its isSameNumber decides every number match here, both for the blocked flag and for finding
     * stored contacts by number, so changing its rules changes both.
     */
    public final ContextHelper phoneNumberUtils;
    public final BlockAddressDao blockAddressDao;
    /**
     * Holds the latest sync state; a BehaviorSubject replays its current value to each new
     * subscriber and lets syncContacts read it back with getValue.
     */
    public final BehaviorSubject<CallLogState> state;

    public ContactSync(Context context, ProviderQueries cursorManager, CallLogQueryDao contactDao, ContextHelper phoneNumberUtils, BlockAddressDao blockAddressDao) {
        // Each dependency is checked non-null up front, so a missing one fails at construction
        // rather than at first use.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cursorManager, "cursorManager");
        Intrinsics.checkNotNullParameter(contactDao, "contactDao");
        Intrinsics.checkNotNullParameter(phoneNumberUtils, "phoneNumberUtils");
        Intrinsics.checkNotNullParameter(blockAddressDao, "blockAddressDao");
        this.context = context;
        this.cursorManager = cursorManager;
        this.contactDao = contactDao;
        this.phoneNumberUtils = phoneNumberUtils;
        this.blockAddressDao = blockAddressDao;
        CallLogState.Idle idle = CallLogState.Idle.INSTANCE;
        // Starting with Idle gives getValue in syncContacts a value to read on its very first
        // call.
        this.state = BehaviorSubject.createDefault(idle);
    }

    @Override
    public final Subject<CallLogState> getState() {
        return this.state;
    }

    @Override
    public final void syncContacts() {
        // While the current state reports loading, the call returns at once, so a second request
        // during a sync does nothing.
        if (((CallLogState) this.state.getValue()).loading) {
            return;
        }
        this.state.onNext(CallLogState.LoadingState.INSTANCE);
        // The store is emptied before any query runs, and new rows are inserted in a single call
        // at the end of the task, so if the task stops early nothing from this run is stored.
        this.contactDao.deleteAll();
        // Stays true when the sync task does not run to the end
        final BooleanRef running = new BooleanRef();
        running.element = true;
        // The blocked list is read once, before the task, and reused for every contact, so blocks
        // added during the sync do not affect this run's flags.
        final List blockedAddresses = this.blockAddressDao.getAll();
        ContextColors.runSafely(new Function0() {
            @Override // sg.Function0
            public final Unit invoke() {
                // Columns are read by position below, so their order must match the queryContacts
                // projection: id, lookup key, display name, photo id, photo URI, starred, last
                // contacted.
                Cursor queryContacts = ContactSync.this.cursorManager.queryContacts();
                if (queryContacts != null) {
                    Cursor cursor = queryContacts;
                    Closeable closeable = cursor;
                    Throwable th = null;
                    try {
                        Cursor it = cursor;
                        List<ContactEntry> list = new ArrayList<>();
                        while (it.moveToNext()) {
                            ArrayList<ContactNumber> numbers = new ArrayList<>();
                            // This id keys the numbers query below and is the id the favorite
                            // tasks later put in their _id filter.
                            long contactId = it.getLong(0);
                            String lookupKey = it.getString(1);
                            String display = it.getString(2);
                            long photoId = it.getLong(3);
                            String photoUri = it.getString(4);
                            // Starred only when column 5 reads exactly "1"; "0", any other text or
                            // null gives false.
                            boolean starred = Intrinsics.areEqual(it.getString(5), "1");
                            long lastContacted = it.getLong(6);
                            // One numbers query per contact; a null cursor leaves the contact with
                            // an empty numbers list, which also means it can never be flagged
                            // blocked.
                            Cursor queryNumbers = ContactSync.this.cursorManager.queryNumbers(contactId);
                            if (queryNumbers != null) {
                                Cursor it2 = queryNumbers;
                                Closeable closeable2 = it2;
                                try {
                                    while (it2.moveToNext()) {
                                        long rawId = it2.getLong(0);
                                        String name = it2.getString(1);
                                        String number = it2.getString(2);
                                        int type = it2.getInt(3);
                                        String label = it2.getString(4);
                                        // A null number throws here, and since nothing inside the
                                        // loops catches it, the whole task ends rather than just
                                        // this contact.
                                        Intrinsics.checkNotNullExpressionValue(number, "number");
                                        numbers.add(new ContactNumber(rawId, name, number, type, label));
                                    }
                                } catch (Throwable th3) {
                                    // On error the numbers cursor is closed with the throwable
                                    // attached and the error rethrown; the call after the try
                                    // closes it on a normal exit.
                                    CloseableKt.closeFinally(closeable2, th3);
                                    throw th3;
                                }
                                CloseableKt.closeFinally(closeable2, null);
                            }
                            // z turns true when any blocked address matches any of this contact's
                            // numbers; for example blocked [A] and numbers [B, C] with
                            // isSameNumber(A, C) true sets it, while an empty blocked list or no
                            // numbers leaves it false.
                            boolean z = false;
                            List<BlockedAddress> list2 = blockedAddresses;
                            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                                Iterator<BlockedAddress> it3 = list2.iterator();
                                while (it3.hasNext()) {
                                    BlockedAddress blockedAddress = it3.next();
                                    boolean matches = false;
                                    if (!numbers.isEmpty()) {
                                        Iterator<ContactNumber> it4 = numbers.iterator();
                                        while (it4.hasNext()) {
                                            if (ContactSync.this.phoneNumberUtils.isSameNumber(blockedAddress.number, it4.next().number)) {
                                                matches = true;
                                                break;
                                            }
                                        }
                                    }
                                    // The first match ends the scan over blocked addresses, since
                                    // one is enough to flag the contact.
                                    if (matches) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            // A null lookup key or display name throws here and ends the whole
                            // task, just as a null number does.
                            Intrinsics.checkNotNullExpressionValue(lookupKey, "lookupKey");
                            Intrinsics.checkNotNullExpressionValue(display, "display");
                            // Entries are collected in memory and written only after every contact
                            // row has been read.
                            list.add(new ContactEntry(contactId, lookupKey, display, new ContactPhoto(Long.valueOf(photoId), photoUri), numbers, starred, z, lastContacted));
                        }
                        // One insert for all entries, passed as an array copied from the list at
                        // full size; an empty contact cursor inserts an empty array.
                        ContactSync.this.contactDao.insert((ContactEntry[]) Arrays.copyOf(list.toArray(new ContactEntry[0]), list.size()));
                    } catch (Throwable th4) {
                        // The throwable is kept so the finally block can close the contacts cursor
                        // with it attached before it propagates.
                        th = th4;
                        throw th4;
                    } finally {
                        CloseableKt.closeFinally(closeable, th);
                    }
                }
                // The only place running turns false; reaching it means the task ran to its end,
                // whether or not a contacts cursor was returned.
                running.element = false;
                return Unit.INSTANCE;
            }
        });
        // Failed if running is still true, Loaded otherwise; for example a null contacts cursor
        // skips all reading yet still yields Loaded with an empty store.
        this.state.onNext(running.element ? CallLogState.Failed.INSTANCE : CallLogState.Loaded.INSTANCE);
        // Idle follows straight after, so current subscribers see Loaded or Failed and then Idle,
        // while anyone subscribing later is replayed only Idle.
        this.state.onNext(CallLogState.Idle.INSTANCE);
    }

    @Override
    public final ContactEntry findContact(final String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // Reads the blocked list and queries on every call, builds an entry from one row and
        // stores nothing; the task's result is cast back from what runSafely returns.
        return (ContactEntry) ContextColors.runSafely(new Function0() {
            @Override // sg.Function0
            public final ContactEntry invoke() {
                List<BlockedAddress> blocked = ContactSync.this.blockAddressDao.getAll();
                Cursor queryByAddress = ContactSync.this.cursorManager.queryByAddress(address);
                // Stays null when the address cursor is null or has no rows, so callers get null
                // for an unknown address.
                ContactEntry contactEntry = null;
                if (queryByAddress != null) {
                    Cursor cursor = queryByAddress;
                    Closeable closeable = cursor;
                    Throwable th = null;
                    try {
                        Cursor it = cursor;
                        // Only the first row is used and any further rows are ignored; columns are
                        // read by the same positions as in syncContacts.
                        if (it.moveToFirst()) {
                            ArrayList<ContactNumber> numbers = new ArrayList<>();
                            long contactId = it.getLong(0);
                            String lookupKey = it.getString(1);
                            String display = it.getString(2);
                            long photoId = it.getLong(3);
                            String photoUri = it.getString(4);
                            boolean starred = Intrinsics.areEqual(it.getString(5), "1");
                            long lastContacted = it.getLong(6);
                            Cursor queryNumbers = ContactSync.this.cursorManager.queryNumbers(contactId);
                            if (queryNumbers != null) {
                                Cursor it2 = queryNumbers;
                                Closeable closeable2 = it2;
                                try {
                                    while (it2.moveToNext()) {
                                        long rawId = it2.getLong(0);
                                        String name = it2.getString(1);
                                        String number = it2.getString(2);
                                        int type = it2.getInt(3);
                                        String label = it2.getString(4);
                                        Intrinsics.checkNotNullExpressionValue(number, "number");
                                        numbers.add(new ContactNumber(rawId, name, number, type, label));
                                    }
                                } catch (Throwable th3) {
                                    CloseableKt.closeFinally(closeable2, th3);
                                    throw th3;
                                }
                                CloseableKt.closeFinally(closeable2, null);
                            }
                            // Same blocked test as in syncContacts, but against the list read at
                            // the start of this call.
                            boolean z = false;
                            List<BlockedAddress> list = blocked;
                            if (!(list instanceof Collection) || !list.isEmpty()) {
                                Iterator<BlockedAddress> it3 = list.iterator();
                                while (it3.hasNext()) {
                                    BlockedAddress blockedAddress = it3.next();
                                    boolean matches = false;
                                    if (!numbers.isEmpty()) {
                                        Iterator<ContactNumber> it4 = numbers.iterator();
                                        while (it4.hasNext()) {
                                            if (ContactSync.this.phoneNumberUtils.isSameNumber(blockedAddress.number, it4.next().number)) {
                                                matches = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (matches) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(lookupKey, "lookupKey");
                            Intrinsics.checkNotNullExpressionValue(display, "display");
                            ContactPhoto contactPhoto = new ContactPhoto(Long.valueOf(photoId), photoUri);
                            contactEntry = new ContactEntry(contactId, lookupKey, display, contactPhoto, numbers, starred, z, lastContacted);
                        }
                    } catch (Throwable th4) {
                        th = th4;
                        throw th4;
                    } finally {
                        CloseableKt.closeFinally(closeable, th);
                    }
                }
                return contactEntry;
            }
        });
    }

    @Override
    public final void blockContacts(List<String> numbers) {
        // For each input number every stored contact is re-read from contactDao, so matches come
        // from the last sync rather than the provider; a contact holding two of the given numbers
        // is processed twice.
        Iterator<String> it = numbers.iterator();
        while (it.hasNext()) {
            String number = it.next();
            Iterable all = this.contactDao.getAll();
            ArrayList arrayList = new ArrayList();
            Iterator it2 = all.iterator();
            while (it2.hasNext()) {
                Object element = it2.next();
                ContactEntry it3 = (ContactEntry) element;
                List<ContactNumber> numbers2 = it3.numbers;
                boolean z = false;
                // A contact matches when any of its numbers isSameNumber as the input; contacts
                // with no numbers never match.
                if (!(numbers2 instanceof Collection) || !numbers2.isEmpty()) {
                    Iterator<ContactNumber> it4 = numbers2.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        ContactNumber it5 = it4.next();
                        if (this.phoneNumberUtils.isSameNumber(it5.number, number)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    arrayList.add(element);
                }
            }
            Iterator it6 = arrayList.iterator();
            while (it6.hasNext()) {
                // Each match runs as its own task through runSafely, with true as the third
                // argument; unblockContacts passes false to the same task class.
                ContextColors.runSafely(new BlockContactTask((ContactEntry) it6.next(), this, true));
            }
        }
    }

    @Override
    public final void unblockContacts(List<String> numbers) {
        // Same lookup as blockContacts, differing only in passing false to BlockContactTask.
        Iterator<String> it = numbers.iterator();
        while (it.hasNext()) {
            String number = it.next();
            Iterable all = this.contactDao.getAll();
            ArrayList arrayList = new ArrayList();
            Iterator it2 = all.iterator();
            while (it2.hasNext()) {
                Object element = it2.next();
                ContactEntry it3 = (ContactEntry) element;
                List<ContactNumber> numbers2 = it3.numbers;
                boolean z = false;
                if (!(numbers2 instanceof Collection) || !numbers2.isEmpty()) {
                    Iterator<ContactNumber> it4 = numbers2.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        ContactNumber it5 = it4.next();
                        if (this.phoneNumberUtils.isSameNumber(it5.number, number)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    arrayList.add(element);
                }
            }
            Iterator it6 = arrayList.iterator();
            while (it6.hasNext()) {
                ContextColors.runSafely(new BlockContactTask((ContactEntry) it6.next(), this, false));
            }
        }
    }

    @Override
    public final void addFavorites(List<String> numbers) {
        // Same per-number lookup as blockContacts; each stored contact with a matching number goes
        // to a MarkFavoriteTask.
        Iterator<String> it = numbers.iterator();
        while (it.hasNext()) {
            String number = it.next();
            Iterable all = this.contactDao.getAll();
            ArrayList arrayList = new ArrayList();
            Iterator it2 = all.iterator();
            while (it2.hasNext()) {
                Object element = it2.next();
                ContactEntry it3 = (ContactEntry) element;
                List<ContactNumber> numbers2 = it3.numbers;
                boolean z = false;
                if (!(numbers2 instanceof Collection) || !numbers2.isEmpty()) {
                    Iterator<ContactNumber> it4 = numbers2.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        ContactNumber it5 = it4.next();
                        if (this.phoneNumberUtils.isSameNumber(it5.number, number)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    arrayList.add(element);
                }
            }
            Iterator it6 = arrayList.iterator();
            while (it6.hasNext()) {
                ContextColors.runSafely(new MarkFavoriteTask((ContactEntry) it6.next(), this));
            }
        }
    }

    @Override
    public final void removeFavorites(List<String> numbers) {
        // Same lookup again, ending in a RemoveFavoriteTask for each matching contact.
        Iterator<String> it = numbers.iterator();
        while (it.hasNext()) {
            String number = it.next();
            Iterable all = this.contactDao.getAll();
            ArrayList arrayList = new ArrayList();
            Iterator it2 = all.iterator();
            while (it2.hasNext()) {
                Object element = it2.next();
                ContactEntry it3 = (ContactEntry) element;
                List<ContactNumber> numbers2 = it3.numbers;
                boolean z = false;
                if (!(numbers2 instanceof Collection) || !numbers2.isEmpty()) {
                    Iterator<ContactNumber> it4 = numbers2.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        ContactNumber it5 = it4.next();
                        if (this.phoneNumberUtils.isSameNumber(it5.number, number)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    arrayList.add(element);
                }
            }
            Iterator it6 = arrayList.iterator();
            while (it6.hasNext()) {
                ContextColors.runSafely(new RemoveFavoriteTask((ContactEntry) it6.next(), this));
            }
        }
    }
}
