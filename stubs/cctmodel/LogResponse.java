// Dead-branch stub: stands in for datatransport's LogResponse. Only the unused sendRequest branch of app.calllog2.HttpRequestSender names it;
// nothing in the app reaches that branch.
package cctmodel;

public final class LogResponse {
    public long waitMillis;
}
