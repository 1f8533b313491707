// Dead-branch stub: stands in for datatransport's SynchronizationGuard critical section. Only the unused call branch of app.calllog2.ContactDeleteHandler names it;
// nothing in the app reaches that branch.
package app.storage;

public interface TransactionRunner {
    interface Work {
        Object call();
    }
}
