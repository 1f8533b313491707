// Dead-branch stub: stands in for Play services' Task. Only the unused then branches of app.calllog2.ErrorRecoveryHandler / FetchHandler names it;
// nothing in the app reaches that branch.
package app.tasks;

import java.util.concurrent.Executor;

public interface PendingTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();

    PendingTask continueWith(Executor executor, Object continuation);
}
