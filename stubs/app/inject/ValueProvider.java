// Dead-branch stub: stands in for Firebase's component Provider. Only the unused handle branch of app.calllog2.CallbackAdapter names it;
// nothing in the app reaches that branch.
package app.inject;

public interface ValueProvider {
    Object get();
}
