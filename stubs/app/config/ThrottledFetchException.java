// Dead-branch stub: stands in for Remote Config's throttled-fetch exception. Only the unused then branch of app.calllog2.FetchHandler names it;
// nothing in the app reaches that branch.
package app.config;

public final class ThrottledFetchException extends Exception {
}
