// Dead-branch stub: stands in for Play services' Continuation. Only the unused then branches of app.calllog2.ErrorRecoveryHandler / FetchHandler names it;
// nothing in the app reaches that branch.
package app.tasks;

public interface TaskContinuation {
    Object then(PendingTask task);
}
