// Dead-branch stub: stands in for datatransport's SynchronizationGuard. Only the unused createUseCase branch of app.calllog2.RemoteConfigApplier names it;
// nothing in the app reaches that branch.
package guard;

public interface SyncGuard {
    interface Section {
        Object createUseCase();
    }
}
