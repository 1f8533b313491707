// Dead-branch stub: stands in for Play services' OnCompleteListener. Only the unused onComplete branches of app.calllog2.DeferredIntentHandler / RemoteConfigApplier names it;
// nothing in the app reaches that branch.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
