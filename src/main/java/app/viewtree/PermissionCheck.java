/*
 * Filter predicate that ignores the value it tests. It passes values only while both the call-log
 * and the contacts permissions are held, and it checks both again for every item.
 */
package app.viewtree;

import app.calllog2.PermissionSyncUseCase;
import io.reactivex.functions.Predicate;

/** Lets a sync run on only when both the call-log and the contacts permissions are granted. */
public final class PermissionCheck implements Predicate<Object> {
    public final PermissionSyncUseCase useCase;

    public PermissionCheck(PermissionSyncUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public boolean test(Object value) {
        return useCase.permissionManager.hasCallLogPermission() && useCase.permissionManager.hasContactsPermission();
    }
}
