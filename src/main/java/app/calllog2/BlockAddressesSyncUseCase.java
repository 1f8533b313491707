package app.calllog2;

import functions.Callbacks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import managers.BlockAddressesManager;

import operators.PeekStage;

import repository.CallLogRepository;
import repository.ContactRepository;

import io.reactivex.Observable;

public final class BlockAddressesSyncUseCase extends UseCase {
    public final BlockAddressesManager blockAddressesManager;
    public final CallLogRepository callLogRepo;
    public final ContactRepository contactRepo;

    /**
     * Emits the current time once and runs three side effects with the same list. The innermost
     * stage runs first: unblock the addresses, then clear the call-log and contact blocked flags.
     */
    @Override
    public final Observable buildObservable(Object obj) {
        List list = (List) obj;
        return new PeekStage<>(new PeekStage<>(new PeekStage<>(Observable.just(System.currentTimeMillis()), new RemoteConfigApplier(this, list), Callbacks.EMPTY_ACTION), new CallLogDeleteHandler(this, list), Callbacks.EMPTY_ACTION), new ContactDeleteHandler(this, list), Callbacks.EMPTY_ACTION);
    }

    public BlockAddressesSyncUseCase(BlockAddressesManager blockAddressesManager, CallLogRepository callLogRepo, ContactRepository contactRepo) {
        Intrinsics.checkNotNullParameter(blockAddressesManager, "blockAddressesManager");
        Intrinsics.checkNotNullParameter(callLogRepo, "callLogRepo");
        Intrinsics.checkNotNullParameter(contactRepo, "contactRepo");
        this.blockAddressesManager = blockAddressesManager;
        this.callLogRepo = callLogRepo;
        this.contactRepo = contactRepo;
    }
}
