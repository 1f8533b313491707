// Dead-branch stub: stands in for a Play services callback registry. Only the unused then branch of app.calllog2.FetchHandler names it;
// nothing in the app reaches that branch.
package app.errors;

public final class ErrorRegistry {
    public interface Callback {
    }
}
