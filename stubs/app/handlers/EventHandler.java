// Dead-branch stub: stands in for Crashlytics' breadcrumb handler. Only the unused handle branch of app.calllog2.CallbackAdapter names it;
// nothing in the app reaches that branch.
package app.handlers;

public interface EventHandler {
}
