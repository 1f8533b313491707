/*
 * Builds a one-shot sync that emits the current time, passes it through a CheckStage using
 * PermissionCheck bound to this use case, then syncs the given list into the call-log repository
 * and then the contact repository.
 */
package app.calllog2;

import app.viewtree.PermissionCheck;

import functions.Callbacks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import managers.PermissionManager;

import operators.CheckStage;
import operators.PeekStage;

import repository.CallLogRepository;
import repository.ContactRepository;

import io.reactivex.Observable;

public final class PermissionSyncUseCase extends UseCase {
    /**
     * Not read in this class; the whole use case is handed to PermissionCheck.
     */
    public final PermissionManager permissionManager;
    public final CallLogRepository callLogRepo;
    public final ContactRepository contactRepo;

    @Override
    public final Observable buildObservable(Object obj) {
        List list = (List) obj;
        // Both consumers capture the same list, and nesting makes the call-log sync run before the
        // contact sync.
        return new PeekStage<>(new PeekStage<>(new CheckStage<>(Observable.just(System.currentTimeMillis()), new PermissionCheck(this)), new BlockListSyncSubscriber(this, list), Callbacks.EMPTY_ACTION), new ContactsSyncSubscriber(this, list), Callbacks.EMPTY_ACTION);
    }

    public PermissionSyncUseCase(PermissionManager permissionManager, CallLogRepository callLogRepo, ContactRepository contactRepo) {
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        Intrinsics.checkNotNullParameter(callLogRepo, "callLogRepo");
        Intrinsics.checkNotNullParameter(contactRepo, "contactRepo");
        this.permissionManager = permissionManager;
        this.callLogRepo = callLogRepo;
        this.contactRepo = contactRepo;
    }
}
