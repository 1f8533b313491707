// Dead-branch stub: stands in for datatransport's TransportContext. Only the unused createUseCase branch of app.calllog2.RemoteConfigApplier names it;
// nothing in the app reaches that branch.
package transport;

public final class TransportKey {
}
