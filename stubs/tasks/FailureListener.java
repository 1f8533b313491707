// Dead-branch stub: stands in for Play services' OnFailureListener. Only the unused onFailure branch of app.calllog2.HttpRequestSender names it;
// nothing in the app reaches that branch.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
