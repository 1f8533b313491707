// Dead-branch stub: stands in for Play services' TaskCompletionSource. Only the unused onFailure branch of app.calllog2.PermissionResultHandler names it;
// nothing in the app reaches that branch.
package app.tasks;

public final class TaskCompleter {
    public Exception exception;
    public Object result;

    /**
     * Overwrites; TaskCompletionSource throws once already completed.
     */
    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
