// Dead-branch stub: stands in for Play services' Task. Only the unused onComplete branches of app.calllog2.DeferredIntentHandler / RemoteConfigApplier names it;
// nothing in the app reaches that branch.
package tasks;

public interface Task {
    boolean isSuccessful();
}
