/*
 * Builds a one-shot contact sync: the emitted time triggers syncContacts through HttpRequestSender
 * kind 0, then passes the same two map stages as the call-log sync and ends at
 * SyncCallbacks.CONTACT_SYNC.
 */
package app.calllog2;

import app.viewtree.SyncCallbacks;

import functions.Callbacks;

import kotlin.jvm.internal.Intrinsics;

import mappers.ResultMapper;

import operators.MapStage;
import operators.PeekStage;

import repository.ContactRepository;

import io.reactivex.Observable;

public final class ContactSyncUseCase extends UseCase {
    public final ContactRepository contactRepo;

    @Override
    public final Observable buildObservable(Object obj) {
        // Kind 0 selects the contact branch of HttpRequestSender.accept; any other kind would
        // expect a FavoritesFragment owner and fail the cast.
        return new PeekStage<>(new MapStage<>(new MapStage<>(new PeekStage<>(Observable.just(System.currentTimeMillis()), new HttpRequestSender(this, 0), Callbacks.EMPTY_ACTION), android.support.v4.media.a_2.a), ResultMapper.INSTANCE), SyncCallbacks.CONTACT_SYNC, Callbacks.EMPTY_ACTION);
    }

    public ContactSyncUseCase(ContactRepository contactRepo) {
        Intrinsics.checkNotNullParameter(contactRepo, "contactRepo");
        this.contactRepo = contactRepo;
    }
}
