/*
 * Side-effect consumer for the permission sync pipeline: each emitted value is ignored and instead
 * triggers a call-log repository sync of the list captured at construction.
 */
package app.calllog2;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlockListSyncSubscriber implements Consumer {
    public final PermissionSyncUseCase parent;
    public final List params;

    public BlockListSyncSubscriber(PermissionSyncUseCase permissionSyncUseCase, List list) {
        this.parent = permissionSyncUseCase;
        this.params = list;
    }

    @Override
    public final void accept(Object obj) {
        PermissionSyncUseCase permissionSyncUseCase = this.parent;
        List params = this.params;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(permissionSyncUseCase, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        // The same list instance is also handed to the contacts step that wraps this one in the
        // pipeline.
        permissionSyncUseCase.callLogRepo.sync(params);
    }
}
