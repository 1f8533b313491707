// Dead-branch stub: stands in for a Play services task result. Only the unused onFailure branch of app.calllog2.PermissionResultHandler names it;
// nothing in the app reaches that branch.
package app.values;

public final class ResponseValue {
}
