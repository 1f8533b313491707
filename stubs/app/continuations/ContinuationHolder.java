// Dead-branch stub: stands in for FCM's fallback continuation. Only the unused then branch of app.calllog2.ErrorRecoveryHandler names it;
// nothing in the app reaches that branch.
package app.continuations;

public final class ContinuationHolder {
    public static final Object FALLBACK = new Object();
}
